/*
 * Guides the user through three screens in one dialog to build a vocabulary list: first a list
 * name and raw word text, then one edit screen per word with dictionary suggestions, then a
 * summary. The WordListContext in context is the only state the screens share. Step one stores the
 * name and input in it, each edit step records a card and fetches the next word, and the final
 * step reads it back to persist and report. Most handlers defer their work through
 * SwingUtilities.invokeLater, and initializeStep2 and storeWordList defer again, so their inner
 * updates run only after the surrounding handler returns. If the dialog's parent is a
 * VocabularFrame, the finished WordList is also handed to it.
 */
package org.obvemex.vocable.gui;

import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

import org.obvemex.vocabulardb.DBService;
import org.obvemex.vocabulardb.WordList;
import org.obvemex.vocabulardictionary.DictionaryService;

/**
 * 新規のリストを作成するダイアログ
 * 所定の手続きを経て、単語リストを作成・登録する
 */
public class MakeListDialog extends javax.swing.JDialog {
    
    /**
     * Shared by every step. The constructor creates it before initComponents, so it exists before
     * any handler can fire. Nothing in this class replaces or resets it, so one dialog instance
     * builds one list.
     */
    private WordListContext context = null;
    
    /**
     * The modal flag goes straight to JDialog. The context must be created before initComponents
     * because the handlers wired there dereference it.
     */
    public MakeListDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        this.context = new WordListContext();
        initComponents();
    }
    
    /**
     * 
     * This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Every field the handlers read is assigned in this method, so it must finish before any
        // listener can run.
        step1 = new javax.swing.JPanel();
        lblListName = new javax.swing.JLabel();
        listName = new javax.swing.JTextField();
        lblNavi = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        words = new javax.swing.JTextPane();
        goNext = new javax.swing.JButton();
        stepWords = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        word = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        pos = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        japanese = new javax.swing.JComboBox();
        jLabel5 = new javax.swing.JLabel();
        english = new javax.swing.JComboBox();
        jLabel6 = new javax.swing.JLabel();
        example = new javax.swing.JComboBox();
        gonext = new javax.swing.JButton();
        end = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        registeredListName = new javax.swing.JLabel();
        registeredWordCount = new javax.swing.JLabel();
        jToggleButton1 = new javax.swing.JToggleButton();

        // DISPOSE_ON_CLOSE closes only this window. The standalone main adds its own listener to
        // end the JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("\u65b0\u898f\u30ea\u30b9\u30c8\u306e\u4f5c\u6210");
        setResizable(false);
        // CardLayout shows one panel at a time, in the order the panels are added: step1, then
        // stepWords, then end. The handlers only call next(), so reordering the add calls below
        // changes the flow.
        getContentPane().setLayout(new java.awt.CardLayout());

        lblListName.setText("\u30ea\u30b9\u30c8\u540d");

        // The name is prefilled with the current time from Date.toString, so the name check in
        // validateStep1 already passes when the dialog opens. Only the word area still has to be
        // filled.
        listName.setText("\u65b0\u3057\u3044\u30ea\u30b9\u30c8 - " + (new Date()).toString());
        // Each field re-validates on both focus loss and key release, so an edit that fires no key
        // release is still caught when focus leaves the field.
        listName.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                listNameFocusLost(evt);
            }
        });
        listName.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                listNameKeyReleased(evt);
            }
        });

        lblNavi.setText("\u4ee5\u4e0b\u306e\u30c6\u30ad\u30b9\u30c8\u30a8\u30ea\u30a2\u306b\u767b\u9332\u3057\u305f\u3044\u30dc\u30ad\u30e3\u30d6\u30e9\u30ea\u3092\u300c;\u300d\u3067\u533a\u5207\u3063\u3066\u8a18\u5165\u3057\u3066\u304f\u3060\u3055\u3044");

        words.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                wordsFocusLost(evt);
            }
        });
        words.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                wordsKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(words);

        goNext.setText("\u6b21\u3078");
        // Starts disabled because the words pane is empty at startup. It becomes enabled only
        // after one of the four validation listeners runs.
        goNext.setEnabled(false);
        goNext.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                goNextActionPerformed(evt);
            }
        });

        GroupLayout step1Layout = new GroupLayout(step1);
        step1.setLayout(step1Layout);
        step1Layout.setHorizontalGroup(
            step1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(step1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(step1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
                    .addGroup(step1Layout.createSequentialGroup()
                        .addComponent(lblListName)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(listName, GroupLayout.DEFAULT_SIZE, 336, Short.MAX_VALUE))
                    .addComponent(lblNavi)
                    .addComponent(goNext, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        step1Layout.setVerticalGroup(
            step1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(step1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(step1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lblListName)
                    .addComponent(listName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(lblNavi)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 192, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 11, Short.MAX_VALUE)
                .addComponent(goNext)
                .addContainerGap())
        );
        // The constraint strings are just names here; next() ignores them and follows the add
        // order.
        getContentPane().add(step1, "card2");

        jLabel2.setFont(new java.awt.Font("MS UI Gothic", 1, 12));
        jLabel2.setText("\u5358\u8a9e\u306e\u7de8\u96c6");

        jLabel1.setText("\u5358\u8a9e\u540d");

        jLabel3.setText("\u54c1\u8a5e");

        jLabel4.setText("\u82f1\u548c\u8f9e\u5178\u306e\u691c\u7d22\u7d50\u679c");

        // Editable, so the user can replace a suggestion. gonext stores whatever getSelectedItem
        // returns, converted with toString.
        japanese.setEditable(true);
        // Each combo box gets its own DictionaryComboBoxModel over one DictionaryService source.
        // initializeStep2 casts getModel() back to this type, so a different model class here
        // would make that cast throw, and the exception would be caught and printed there.
        japanese.setModel(new DictionaryComboBoxModel(DictionaryService.getDictionaryservice().getEnglishToJapanese()));

        jLabel5.setText("\u82f1\u82f1\u8f9e\u5178\u306e\u691c\u7d22\u7d50\u679c");

        english.setEditable(true);
        english.setModel(new DictionaryComboBoxModel(DictionaryService.getDictionaryservice().getEnglishToEnglish()));

        jLabel6.setText("\u4f8b\u6587\u6642\u70b9\u306e\u691c\u7d22\u7d50\u679c");

        example.setEditable(true);
        example.setModel(new DictionaryComboBoxModel(DictionaryService.getDictionaryservice().getSentences()));

        gonext.setText("\u6b21\u3078");
        gonext.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                gonextActionPerformed(evt);
            }
        });

        GroupLayout stepWordsLayout = new GroupLayout(stepWords);
        stepWords.setLayout(stepWordsLayout);
        stepWordsLayout.setHorizontalGroup(
            stepWordsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(stepWordsLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(stepWordsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(japanese, 0, 376, Short.MAX_VALUE)
                    .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
                    .addGroup(stepWordsLayout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(word, GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE))
                    .addGroup(stepWordsLayout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addGap(18, 18, 18)
                        .addComponent(pos, GroupLayout.DEFAULT_SIZE, 334, Short.MAX_VALUE))
                    .addComponent(jLabel4)
                    .addComponent(jLabel5)
                    .addComponent(english, 0, 376, Short.MAX_VALUE)
                    .addComponent(jLabel6)
                    .addComponent(example, 0, 376, Short.MAX_VALUE)
                    .addComponent(gonext, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        stepWordsLayout.setVerticalGroup(
            stepWordsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(stepWordsLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(stepWordsLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(word, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stepWordsLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(pos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addGap(18, 18, 18)
                .addComponent(jLabel4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(japanese, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel5)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(english, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(jLabel6)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(example, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 24, Short.MAX_VALUE)
                .addComponent(gonext)
                .addContainerGap())
        );
        getContentPane().add(stepWords, "card3");

        jLabel7.setText("\u30ea\u30b9\u30c8\u306e\u767b\u9332\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f");

        registeredListName.setText("\u30ea\u30b9\u30c8\u540d");

        registeredWordCount.setText("\u5358\u8a9e\u6570");

        jToggleButton1.setText("OK");
        jToggleButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jToggleButton1ActionPerformed(evt);
            }
        });

        GroupLayout endLayout = new GroupLayout(end);
        end.setLayout(endLayout);
        endLayout.setHorizontalGroup(
            endLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(endLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(endLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel7)
                    .addComponent(registeredWordCount)
                    .addComponent(registeredListName))
                .addContainerGap(262, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, endLayout.createSequentialGroup()
                .addContainerGap(339, Short.MAX_VALUE)
                .addComponent(jToggleButton1)
                .addContainerGap())
        );
        endLayout.setVerticalGroup(
            endLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(endLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel7)
                .addGap(18, 18, 18)
                .addComponent(registeredListName)
                .addGap(18, 18, 18)
                .addComponent(registeredWordCount)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 184, Short.MAX_VALUE)
                .addComponent(jToggleButton1)
                .addContainerGap())
        );
        getContentPane().add(end, "card4");

        // pack sizes the dialog to fit the largest card, because CardLayout's preferred size
        // covers every card it holds.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Step one's button. The name and raw text go into the context before nextWord is called.
     * initializeStep2 only posts another event, so the card flip below happens first and the word
     * and suggestions appear on a later event.
     */
    private void goNextActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_goNextActionPerformed
        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    // リスト名、入力語リストをコンテキストに設定
                    MakeListDialog.this.context.setName(MakeListDialog.this.listName.getText());
                    // The pane's whole text goes in as one string. Splitting it into individual
                    // words is left to WordListContext.
                    MakeListDialog.this.context.setWords(MakeListDialog.this.words.getText());

                    // ステップ2へ
                    MakeListDialog.this.initializeStep2(MakeListDialog.this.context.nextWord());
                    ((java.awt.CardLayout)MakeListDialog.this.getContentPane().getLayout()).next(MakeListDialog.this.getContentPane());

                    // ポジションを品詞入力フィールドに設定
                    MakeListDialog.this.pos.grabFocus();
                }
            }
        );
    }//GEN-LAST:event_goNextActionPerformed

    /**
     * The per-word step's button, which differs from goNext only by letter case. Each press
     * records a card from the five fields. It then either reloads the same panel with the next
     * word, without changing cards, or finishes the list.
     */
    private void gonextActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_gonextActionPerformed
        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    // コンテキストに単語カードの情報を登録
                    String _word = (MakeListDialog.this.word.getText() == null ? "" : MakeListDialog.this.word.getText());
                    String _pos = (MakeListDialog.this.pos.getText() == null ? "" : MakeListDialog.this.pos.getText());
                    String _japanese = (MakeListDialog.this.japanese.getSelectedItem() == null ? "" : MakeListDialog.this.japanese.getSelectedItem().toString());
                    String _english = (MakeListDialog.this.english.getSelectedItem() == null ? "" : MakeListDialog.this.english.getSelectedItem().toString());
                    String _example = (MakeListDialog.this.example.getSelectedItem() == null ? "" : MakeListDialog.this.example.getSelectedItem().toString());
                    MakeListDialog.this.context.addNewWordCard(_word, _pos, _japanese, _english, _example);

                    // hasMoreWords is checked after the current card is added, so the last word is
                    // recorded before storing. Take an input the context splits into three words.
                    // goNext consumes the first word. Presses one and two each store a card and
                    // fetch the next word. Press three stores the third card and takes the else
                    // branch, so the summary shows 3.
                    if (MakeListDialog.this.context.hasMoreWords()) {
                        // 次の単語へ進む
                        MakeListDialog.this.initializeStep2(MakeListDialog.this.context.nextWord());
                    } else {
                        // 全ての単語を処理し終えたら単語リストを作成し、DBと親フレームに登録
                        WordList list = MakeListDialog.this.storeWordList(MakeListDialog.this.context);
                        // Only a VocabularFrame parent is told about the new list, and
                        // initializePositions runs after addANewLeaf. With any other parent, as in
                        // main, the list is still persisted but no frame is updated.
                        if (MakeListDialog.this.getParent() instanceof org.obvemex.vocable.gui.VocabularFrame) {
                            ((org.obvemex.vocable.gui.VocabularFrame)MakeListDialog.this.getParent()).addANewLeaf(list);
                            ((org.obvemex.vocable.gui.VocabularFrame)MakeListDialog.this.getParent()).initializePositions();
                        }

                        // 完了画面へ
                        ((java.awt.CardLayout)MakeListDialog.this.getContentPane().getLayout()).next(MakeListDialog.this.getContentPane());
                        // These labels are set in the same event as the card flip, so they are in
                        // place before the summary panel paints.
                        MakeListDialog.this.registeredListName.setText("リスト名：" + MakeListDialog.this.context.getName());
                        // The count comes from the context's card list, not from the database.
                        MakeListDialog.this.registeredWordCount.setText("単語数：" + MakeListDialog.this.context.getWordCards().size());
                    }
                }
            }
        );
    }//GEN-LAST:event_gonextActionPerformed

    /**
     * Builds a WordList with only its name set and returns it at once. The database write is
     * posted as a separate event, so gonext and the parent frame's addANewLeaf receive the list
     * before persistWordList has run. The parameter shadows the field of the same name, and the
     * runnable captures the parameter, so it must stay effectively final.
     */
    private WordList storeWordList(WordListContext context) {
        final WordList list = new WordList();
        list.setName(context.getName());

        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    DBService service = DBService.getDBService();
                    // This runs as its own event, after storeWordList has returned, so nothing
                    // here can report success or failure back to the summary screen.
                    service.persistWordList(list, context.getWordCards());
                }
            }
        );

        return list;
    }

    /**
     * Loads one word into the edit panel: it sets the word field, moves focus to pos, and
     * refreshes all three dictionary models for that word. Because the work is posted with
     * invokeLater, the caller still sees the previous values until this event runs.
     */
    private void initializeStep2(final String nextWord) {
        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    // An exception from any step is printed and swallowed. The combo boxes after
                    // the failing one keep the previous word's suggestions, and the dialog carries
                    // on.
                    try {
                        // 単語名を設定
                        MakeListDialog.this.word.setText(nextWord);
                        // ポジションを品詞入力フィールドに設定
                        MakeListDialog.this.pos.grabFocus();
                        // 単語名に従って、各種辞書コンボボックスを更新
                        ((DictionaryComboBoxModel)MakeListDialog.this.japanese.getModel()).update(nextWord);
                        ((DictionaryComboBoxModel)MakeListDialog.this.english.getModel()).update(nextWord);
                        ((DictionaryComboBoxModel)MakeListDialog.this.example.getModel()).update(nextWord);
                    } catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }
        );
    }

    /**
     * The summary's OK button. By this point the list has already been handed to the parent and
     * its write queued, so disposing here does not lose it.
     */
    private void jToggleButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jToggleButton1ActionPerformed
        dispose();
    }//GEN-LAST:event_jToggleButton1ActionPerformed

    /**
     * All four validation listeners share this body. Running validateStep1 on a later event lets
     * it read the text after the edit has been applied.
     */
    private void listNameFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_listNameFocusLost
        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    goNext.setEnabled(validateStep1());
                }
            }
        );
    }//GEN-LAST:event_listNameFocusLost

    private void wordsFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_wordsFocusLost
        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    goNext.setEnabled(validateStep1());
                }
            }
        );
    }//GEN-LAST:event_wordsFocusLost

    /**
     * This fires for every released key, including deletions and navigation keys, so emptying the
     * pane disables goNext again.
     */
    private void wordsKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_wordsKeyReleased
        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    goNext.setEnabled(validateStep1());
                }
            }
        );
    }//GEN-LAST:event_wordsKeyReleased

    private void listNameKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_listNameKeyReleased
        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    goNext.setEnabled(validateStep1());
                }
            }
        );
    }//GEN-LAST:event_listNameKeyReleased

    /**
     * Returns true only when both the name and the word text are non-empty. The length test counts
     * whitespace: a name of three spaces has length 3 and passes, while an empty words pane has
     * length 0 and keeps goNext disabled. Nothing here checks that the text yields any word.
     */
    private boolean validateStep1() {
        if (this.listName.getText() == null || this.listName.getText().length() <= 0) {
            return false;
        }
        if (this.words.getText() == null || this.words.getText().length() <= 0) {
            return false;
        }
        return true;
    }

    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // Standalone launcher. It builds the dialog on the event thread with a throwaway JFrame as
        // parent. That parent is not a VocabularFrame, so finishing persists the list without
        // updating any frame.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                MakeListDialog dialog = new MakeListDialog(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    // Only the window's own close control reaches this listener. The OK button
                    // calls dispose, which does not fire windowClosing, so the JVM keeps running
                    // after OK.
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JPanel end;
    /**
     * Suggestions from the English-to-English source, refreshed for each word by initializeStep2.
     */
    private javax.swing.JComboBox english;
    /**
     * Suggestions from the sentence source; its selected item becomes the last argument of
     * addNewWordCard.
     */
    private javax.swing.JComboBox example;
    /**
     * Step one's button, enabled only while validateStep1 holds.
     */
    private javax.swing.JButton goNext;
    /**
     * The per-word step's button, pressed once per word.
     */
    private javax.swing.JButton gonext;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Despite being a toggle button, it is only used for its action event, which disposes the
     * dialog.
     */
    private javax.swing.JToggleButton jToggleButton1;
    /**
     * Suggestions from the English-to-Japanese source; its selected item becomes the third
     * argument of addNewWordCard.
     */
    private javax.swing.JComboBox japanese;
    private javax.swing.JLabel lblListName;
    private javax.swing.JLabel lblNavi;
    private javax.swing.JTextField listName;
    /**
     * Focused each time a word loads, so typing starts here. Its text is the second argument of
     * addNewWordCard.
     */
    private javax.swing.JTextField pos;
    /**
     * Shows the stored list name once the summary card is reached.
     */
    private javax.swing.JLabel registeredListName;
    /**
     * Shows the number of word cards held by the context.
     */
    private javax.swing.JLabel registeredWordCount;
    private javax.swing.JPanel step1;
    private javax.swing.JPanel stepWords;
    /**
     * Holds the current word and stays editable. What it contains on each gonext press is what
     * gets stored, which need not be the word nextWord returned.
     */
    private javax.swing.JTextField word;
    /**
     * Raw multi-word input, read once by goNext and checked by validateStep1.
     */
    private javax.swing.JTextPane words;
    // End of variables declaration//GEN-END:variables
    
}
