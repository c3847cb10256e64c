/*
 * Runs end-to-end tests that start the real main method against a fresh in-memory H2 database and
 * a local SmartFmServer that answers from stubs/smartfm.tsv, then drive the window through its
 * menus. Helpers find components by walking the Swing containment tree, and settle drains the
 * event queue so that work posted with invokeLater, such as initializePositions, has run before
 * the assertions. The frame, tree, table and database are static and shared by both tests, so leaf
 * looks lists up by name rather than by position.
 */
package org.obvemex.vocable.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Test;
import org.obvemex.stubs.SmartFmServer;
import org.obvemex.vocable.gui.models.tree.WordListNode;
import org.obvemex.vocabulardb.DBService;
import org.obvemex.vocabulardb.WordCard;
import org.obvemex.vocabulardb.WordList;

import com.lowagie.text.pdf.PdfReader;

public class VocabularFrameTest {

	private static VocabularFrame frame;
	private static JTree tree;
	private static JTable table;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the server pick a free port, which is read back from its address and put in
		// the smartfm.url property before main runs.
		int port = SmartFmServer.start("stubs/smartfm.tsv", 0).getAddress().getPort();
		System.setProperty("smartfm.url", "http://localhost:" + port);
		File settings = File.createTempFile("vocabular", ".xml");
		// DB_CLOSE_DELAY=-1 keeps the named in-memory H2 database alive for the whole JVM, even
		// when no connection is open.
		Files.write(settings.toPath(), ("<vocabular><dbsetting driver='org.h2.Driver' url='jdbc:h2:mem:gui;DB_CLOSE_DELAY=-1'"
				+ " user='sa' password='' initialize='vocabular.sql'/><wordnetsetting setting='jwnl.xml'/></vocabular>")
				.getBytes(StandardCharsets.UTF_8));
		// main returns once the frame is scheduled, so waitFor polls until the frame is showing.
		VocabularFrame.main(new String[] { settings.getPath() });
		frame = waitFor(VocabularFrame.class);
		tree = find(frame, JTree.class);
		table = find(frame, JTable.class);
	}

	private static void settle() throws Exception {
		// Five empty invokeAndWait calls let events that post further events, such as a selection
		// that schedules another invokeLater, finish before the test continues.
		for (int i = 0; i < 5; i++) {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
				}
			});
		}
	}

	/** the first visible window holding a component of that class (or of that class itself) */
	private static <T> T waitFor(Class<T> type) throws Exception {
		// Polls up to 100 times with a 100 ms sleep, so it waits at least about ten seconds before
		// failing.
		for (int i = 0; i < 100; i++) {
			settle();
			for (Window window : Window.getWindows()) {
				// Windows that are not showing are skipped, so a dialog disposed in an earlier
				// step is not found again.
				T found = window.isShowing() ? find(window, type) : null;
				if (found != null) {
					return found;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	/**
	 * Searches depth first and returns the component itself when it matches, otherwise the first
	 * match among its children in order; a component that is not a Container has no children.
	 */
	private static <T> T find(Component component, Class<T> type) {
		if (type.isInstance(component)) {
			return type.cast(component);
		}
		Component[] children = component instanceof Container ? ((Container) component).getComponents() : new Component[0];
		for (Component child : children) {
			T found = find(child, type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static void menu(final int menu, final int item) throws Exception {
		// Uses invokeLater, not invokeAndWait, because an item may open a modal dialog or chooser
		// that would block the call until it closes.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				frame.getJMenuBar().getMenu(menu).getItem(item).doClick();
			}
		});
		settle();
	}

	private static void chooseFile(final File file) throws Exception {
		final JFileChooser chooser = waitFor(JFileChooser.class);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Setting the file and approving makes the waiting showOpenDialog or
				// showSaveDialog return APPROVE_OPTION with that file.
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		});
		settle();
	}

	private static Object field(Object owner, String name) throws Exception {
		// Reads a private field by name, so the wizard test depends on the dialog's field names
		// exactly as written.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	private static WordListNode leaf(String name) {
		// Takes the lists node as the root's first child and matches leaves by toString, which
		// this test relies on being the list name.
		TreeNode lists = ((TreeNode) tree.getModel().getRoot()).getChildAt(0);
		for (int i = 0; i < lists.getChildCount(); i++) {
			if (lists.getChildAt(i).toString().equals(name)) {
				return (WordListNode) lists.getChildAt(i);
			}
		}
		return null;
	}

	@Test
	public void theWizardStoresAListOfTheWordsWithTheChosenDictionaryResults() throws Exception {
		menu(0, 0);
		final MakeListDialog dialog = waitFor(MakeListDialog.class);
		final JTextField listName = (JTextField) field(dialog, "listName");
		final JTextPane words = (JTextPane) field(dialog, "words");
		final JButton goNext = (JButton) field(dialog, "goNext");
		final JButton gonext = (JButton) field(dialog, "gonext");
		final JComboBox japanese = (JComboBox) field(dialog, "japanese");
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				listName.setText("Fruit");
				words.setText("");
				// setText fires no key event, so a KEY_RELEASED event is dispatched by hand to
				// make the dialog check the text again; an empty text must leave goNext disabled.
				words.dispatchEvent(new KeyEvent(words, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
			}
		});
		settle();
		assertFalse(goNext.isEnabled());
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// Splitting on semicolons and dropping blanks and surrounding spaces leaves apple
				// and banana, which gives the two cards asserted below.
				words.setText("apple; ;banana ");
				words.dispatchEvent(new KeyEvent(words, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
			}
		});
		settle();
		assertTrue(goNext.isEnabled());
		goNext.doClick();
		settle();
		assertEquals("りんご", japanese.getSelectedItem());
		// The first meaning from the data file is preselected; choosing item 1 instead stores the
		// second meaning as the apple card's Japanese.
		japanese.setSelectedItem(japanese.getItemAt(1));
		// One click on gonext for each of the two words finishes the wizard; banana keeps its
		// preselected meaning and example.
		gonext.doClick();
		settle();
		gonext.doClick();
		settle();

		WordListNode fruit = leaf("Fruit");
		List<WordCard> cards = DBService.getDBService().getCards(fruit.getWordList());
		assertEquals(2, cards.size());
		assertEquals("apple", cards.get(0).getWord());
		assertEquals("リンゴの木", cards.get(0).getJapanese());
		assertEquals("バナナ", cards.get(1).getJapanese());
		assertEquals("Monkeys like to eat bananas.", cards.get(1).getExample());
		// the window shows all the cards again, the new ones included
		assertEquals("banana", table.getValueAt(table.getRowCount() - 1, 0));
		assertTrue(((JLabel) field(dialog, "registeredWordCount")).getText().endsWith("2"));
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				dialog.dispose();
			}
		});
	}

	@Test
	public void anImportedListIsBrowsedEditedExportedAndDeleted() throws Exception {
		File xml = File.createTempFile("animals", ".xml");
		Files.write(xml.toPath(), ("<words><word word='cat' pos='noun' japanese='猫' english='a cat' example='A cat.'/>"
				+ "<word word='dog' pos='noun' japanese='犬' english='a dog' example='A dog.'/></words>")
				.getBytes(StandardCharsets.UTF_8));
		// The second file item imports the XML; the new list carries the temporary file's name,
		// which is how leaf finds it.
		menu(0, 1);
		chooseFile(xml);
		final WordListNode animals = leaf(xml.getName());
		WordList list = animals.getWordList();
		assertEquals(2, DBService.getDBService().getCards(list).size());

		// Selecting the leaf inside invokeAndWait runs showSelectedCards at once, so the table
		// holds just this list's two cards.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				tree.setSelectionPath(new TreePath(animals.getPath()));
			}
		});
		assertEquals(2, table.getRowCount());
		assertEquals("dog", table.getValueAt(1, 0));
		// Editing column 2 of row 1 writes through the table model to the database, as the next
		// assertion reads back.
		table.setValueAt("ワンちゃん", 1, 2);
		assertEquals("ワンちゃん", DBService.getDBService().getCards(list).get(1).getJapanese());

		File pdf = File.createTempFile("animals", ".pdf");
		menu(0, 2);
		// The export dialog is found as the JOptionPane inside its window; setting its value to OK
		// closes it as pressing OK would.
		JOptionPane question = waitFor(JOptionPane.class);
		assertEquals(list.getName(), find(question, JComboBox.class).getSelectedItem().toString());
		question.setValue(JOptionPane.OK_OPTION);
		chooseFile(pdf);
		// Two cards give four pages, two per card, as PublisherTest also checks.
		assertEquals(4, new PdfReader(pdf.getPath()).getNumberOfPages());

		// Deletes row 0, the cat card, through the second edit item; the table then reloads for
		// the list that is still selected.
		table.setRowSelectionInterval(0, 0);
		menu(1, 1);
		assertEquals(1, table.getRowCount());
		assertEquals("dog", DBService.getDBService().getCards(list).get(0).getWord());

		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				tree.setSelectionPath(new TreePath(animals.getPath()));
			}
		});
		// The first edit item deletes the selected list; afterwards the tree, the cards and the
		// stored lists no longer hold it.
		menu(1, 0);
		assertEquals(null, leaf(xml.getName()));
		assertTrue(DBService.getDBService().getCards(list).isEmpty());
		for (WordList stored : DBService.getDBService().getWordLists()) {
			assertFalse(stored.getName().equals(xml.getName()));
		}
	}
}
