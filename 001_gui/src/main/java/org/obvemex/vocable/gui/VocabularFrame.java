/*
 * Runs the main window of the vocabulary program: a tree of word lists on the left and a table of
 * word cards on the right, with menu items that create, import, export and delete lists and cards.
 * Data comes from the DBService singleton, into the tree once at construction and into the table
 * model each time the tree selection changes. Importing or deleting a list ends with
 * initializePositions, which re-selects the lists node so that showSelectedCards reloads the
 * table. main must run first: it fills Config from the settings file, hands a JDBC connection to
 * DBService, runs the schema script and prepares the dictionaries, and only then builds the window
 * on the event thread.
 */
package org.obvemex.vocable.gui;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import org.obvemex.vocable.gui.models.VocablerTreeModel;
import org.obvemex.vocable.gui.models.VocabularListModel;
import org.obvemex.vocable.gui.models.VocabularTableModel;
import org.obvemex.vocable.gui.models.VocabularomComboModel;
import org.obvemex.vocable.gui.models.tree.VocablerListsNode;
import org.obvemex.vocable.gui.models.tree.WordListNode;
import org.obvemex.vocabularconfig.Config;
import org.obvemex.vocabularconfig.stax.XMLConfigBuilder;
import org.obvemex.vocabulardb.DBService;
import org.obvemex.vocabulardb.WordCard;
import org.obvemex.vocabulardb.WordList;
import org.obvemex.vocabulardictionary.DictionaryService;
import org.obvemex.vocabularpublisher.PDFExporter;
import org.obvemex.vocabularpublisher.XMLImporter;

/**
 * メインウィンドウ
 * 単語リストのツリーと単語カードのテーブルを表示する
 */
@SuppressWarnings("serial")
public class VocabularFrame extends javax.swing.JFrame {

    /**
     * Shared by the tree, addANewLeaf and deleteList; its lists node holds one WordListNode per
     * stored list.
     */
    private VocablerTreeModel treeModel = new VocablerTreeModel();
    /**
     * Filled by updateTableData, either with one list's cards or, when called with no argument,
     * with all cards; deleteCard maps a table row back to its card through this model.
     */
    private VocabularTableModel tableModel = new VocabularTableModel();
    private JTree tree = new JTree(treeModel);
    private JTable table = new JTable(tableModel);

    public VocabularFrame() {
        setTitle("Vocabular");
        setDefaultCloseOperation(EXIT_ON_CLOSE);

        // Each item is built by menuItem; the first file item opens a MakeListDialog that gets
        // this frame as its owner.
        JMenu fileMenu = new JMenu("\u30d5\u30a1\u30a4\u30eb");
        fileMenu.add(menuItem("\u65b0\u898f\u30ea\u30b9\u30c8\u306e\u4f5c\u6210", new Runnable() {
            public void run() {
                new MakeListDialog(VocabularFrame.this, true).setVisible(true);
            }
        }));
        fileMenu.add(menuItem("XML\u306e\u30a4\u30f3\u30dd\u30fc\u30c8", new Runnable() {
            public void run() {
                importXML();
            }
        }));
        fileMenu.add(menuItem("PDF\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8", new Runnable() {
            public void run() {
                exportPDF();
            }
        }));
        fileMenu.addSeparator();
        // Ends the program the same way closing the window does, since the close operation is
        // EXIT_ON_CLOSE.
        fileMenu.add(menuItem("\u7d42\u4e86", new Runnable() {
            public void run() {
                System.exit(0);
            }
        }));
        JMenu editMenu = new JMenu("\u7de8\u96c6");
        editMenu.add(menuItem("\u30ea\u30b9\u30c8\u306e\u524a\u9664", new Runnable() {
            public void run() {
                deleteList();
            }
        }));
        editMenu.add(menuItem("\u30ab\u30fc\u30c9\u306e\u524a\u9664", new Runnable() {
            public void run() {
                deleteCard();
            }
        }));
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(fileMenu);
        menuBar.add(editMenu);
        setJMenuBar(menuBar);

        // リストを選択するとそのカードを、「Word Lists」を選択すると全てのカードを表示
        tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent evt) {
                showSelectedCards();
            }
        });
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), new JScrollPane(table));
        // Gives the tree a 200-pixel left column in the 800 by 500 window.
        splitPane.setDividerLocation(200);
        getContentPane().add(splitPane);
        setSize(800, 500);

        // Builds one leaf per stored list, in the order getWordLists returns them; DBService must
        // already hold the connection that main gives it before it schedules this constructor.
        for (WordList list : DBService.getDBService().getWordLists()) {
            addANewLeaf(list);
        }
        // The selection is deferred, so the table is filled with all cards only after the
        // constructor's own events have run.
        initializePositions();
    }

    /**
     * Wraps a Runnable in the item's ActionListener, so the action runs on the event thread
     * whenever the item is clicked or doClick is called.
     */
    private JMenuItem menuItem(String label, final Runnable action) {
        JMenuItem item = new JMenuItem(label);
        item.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                action.run();
            }
        });
        return item;
    }

    /**
     * ツリーの「Word Lists」の下にリストを追加する
     * @param list
     */
    public void addANewLeaf(WordList list) {
        VocablerListsNode listsNode = treeModel.getListsNode();
        WordListNode leaf = new WordListNode(list, listsNode);
        listsNode.add(leaf);
        // Reports the index of the leaf just appended so the JTree updates without a full reload;
        // for example, with three lists already shown, the new leaf is reported at index 3.
        treeModel.nodesWereInserted(listsNode, new int[] { listsNode.getIndex(leaf) });
    }

    /**
     * 表示を初期状態に戻す（全てのリストを表示し、テーブルには全てのカード）
     * DBへの登録がイベントキューで待っていることがあるので、その後に実行する
     */
    public void initializePositions() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                TreePath listsPath = new TreePath(treeModel.getListsNode().getPath());
                tree.expandPath(listsPath);
                // 選択し直すと、選択の変更で全てのカードが一度だけ読まれる
                tree.clearSelection();
                // Clearing fires an event with no selected node, which showSelectedCards ignores,
                // so only this second event loads the table.
                tree.setSelectionPath(listsPath);
            }
        });
    }

    /**
     * A WordListNode loads that list's cards and the lists node loads all cards; any other node,
     * or no selection, leaves the table as it is.
     */
    private void showSelectedCards() {
        Object node = tree.getLastSelectedPathComponent();
        if (node instanceof WordListNode) {
            tableModel.updateTableData(((WordListNode) node).getWordList());
        } else if (node instanceof VocablerListsNode) {
            tableModel.updateTableData();
        }
    }

    /**
     * Acts only when a list leaf is selected. The database row is deleted first, which also
     * removes its cards (DBServiceTest checks this), then the tree node is removed, and the lists
     * node is re-selected because the removed leaf's selection is gone.
     */
    private void deleteList() {
        Object node = tree.getLastSelectedPathComponent();
        if (node instanceof WordListNode) {
            DBService.getDBService().deleteAList(((WordListNode) node).getWordList());
            treeModel.removeNodeFromParent((WordListNode) node);
            initializePositions();
        }
    }

    /**
     * getSelectedRow returns -1 when no row is selected, and then nothing is deleted; after a
     * deletion the table reloads for the same tree selection, so a list view stays on that list.
     */
    private void deleteCard() {
        int row = table.getSelectedRow();
        if (row >= 0) {
            DBService.getDBService().deleteACard(tableModel.getACard(row));
            showSelectedCards();
        }
    }

    /**
     * XMLファイルの単語を、ファイル名の新しいリストとして登録する
     */
    private void importXML() {
        JFileChooser chooser = new JFileChooser(new File("."));
        // A cancelled chooser leaves everything unchanged; the chooser opens in the working
        // directory.
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            List<WordCard> cards = new XMLImporter().importXML(file);
            WordList list = new WordList();
            // The list is named after the whole file name, extension kept, so animals.xml becomes
            // a list named animals.xml.
            list.setName(file.getName());
            // Stores the list together with its cards; the list's id is set by the time the leaf
            // is added, which DBServiceTest checks by reading getId after persisting.
            DBService.getDBService().persistWordList(list, cards);
            addANewLeaf(list);
            initializePositions();
        }
    }

    /**
     * 選択したリストのカードをPDFに出力する
     */
    private void exportPDF() {
        final VocabularomComboModel comboModel = new VocabularomComboModel();
        final VocabularListModel listModel = new VocabularListModel();
        final JComboBox lists = new JComboBox(comboModel);
        // Refreshes the preview of cards each time a list is chosen in the combo box; the null
        // check covers an empty combo with nothing selected.
        java.awt.event.ActionListener showCards = new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                if (comboModel.getSelectedItem() != null) {
                    listModel.setData(DBService.getDBService().getCards((WordList) comboModel.getSelectedItem()));
                }
            }
        };
        lists.addActionListener(showCards);
        // Called once by hand so the preview shows the first selected list's cards before the
        // dialog opens; the listener never reads its event, so null is accepted.
        showCards.actionPerformed(null);
        int answer = JOptionPane.showConfirmDialog(this, new Object[] { lists, new JScrollPane(new JList(listModel)) },
                "PDF\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8", JOptionPane.OK_CANCEL_OPTION);
        // Cancelling, closing the dialog, or having no list to choose returns here before any file
        // is asked for.
        if (answer != JOptionPane.OK_OPTION || comboModel.getSelectedItem() == null) {
            return;
        }
        JFileChooser chooser = new JFileChooser(new File("."));
        if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            // Reads the chosen list's cards again from the database rather than from the preview
            // model.
            new PDFExporter().export(chooser.getSelectedFile(),
                    DBService.getDBService().getCards((WordList) comboModel.getSelectedItem()));
        }
    }

    /**
     * 設定ファイル（引数、なければvocabular.xml）を読み、DB・辞書を準備してウィンドウを開く
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        try {
            // Config is one shared instance that XMLConfigBuilder fills, so the getters below
            // return what the settings file held.
            Config config = Config.getConfig();
            FileInputStream in = new FileInputStream(args.length > 0 ? args[0] : "vocabular.xml");
            new XMLConfigBuilder().initialize(in);
            in.close();
            // Loading the driver class by name registers it with DriverManager for drivers that do
            // not register themselves.
            Class.forName(config.getDbDriverName());
            Connection con = DriverManager.getConnection(config.getDbUrl(), config.getDbUser(), config.getDbPassword());
            // DBService gets the connection before the schema script runs, and setUpConfig reads
            // the configure row only after the script has created it.
            DBService.getDBService().initialize(con);
            Statement stmt = con.createStatement();
            // RUNSCRIPT is an H2 command that runs the SQL file named in the settings;
            // DBServiceTest checks that running it again at a later start is harmless.
            stmt.execute("RUNSCRIPT FROM '" + config.getDbInitializeFIle() + "'");
            stmt.close();
            DBService.getDBService().setUpConfig();
            DictionaryService.getDictionaryservice().init(config);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        // Builds and shows the frame on the event dispatch thread, only after all setup has
        // succeeded.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new VocabularFrame().setVisible(true);
            }
        });
    }
}
