/*
 * Tests DBService against a named in-memory H2 database: storing, editing and deleting lists and
 * cards, rolling back a list whose card fails, and reading and writing the configure row. The
 * connection and the singleton service are static, so every test works on the same tables.
 */
package org.obvemex.vocabulardb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.obvemex.vocabularconfig.Config;

public class DBServiceTest {

	private static Connection con;
	private static final DBService service = DBService.getDBService();

	@BeforeClass
	public static void connect() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive for the whole JVM.
		con = DriverManager.getConnection("jdbc:h2:mem:dbservice;DB_CLOSE_DELAY=-1", "sa", "");
		service.initialize(con);
		// the program runs the schema at every start: twice must be harmless
		con.createStatement().execute("RUNSCRIPT FROM 'vocabular.sql'");
		con.createStatement().execute("RUNSCRIPT FROM 'vocabular.sql'");
	}

	private static WordCard card(String word, String japanese) {
		WordCard card = new WordCard();
		card.setWord(word);
		card.setPos("noun");
		card.setJapanese(japanese);
		card.setEnglish("an " + word);
		card.setExample("I ate an " + word + ".");
		return card;
	}

	@Test
	public void aListAndItsCardsAreStoredEditedAndDeleted() {
		WordList fruit = new WordList();
		fruit.setName("fruit");
		service.persistWordList(fruit, Arrays.asList(card("apple", "りんご"), card("orange", "オレンジ")));
		WordList other = new WordList();
		other.setName("other");
		service.persistWordList(other, Arrays.asList(card("dog", "犬")));
		assertTrue(fruit.getId() > 0);
		// Ids are given on persist and grow by one per list; for example, if fruit gets id 5,
		// other gets id 6.
		assertEquals(fruit.getId() + 1, other.getId());

		List<WordList> lists = service.getWordLists();
		assertEquals(Arrays.asList("fruit", "other"), Arrays.asList(lists.get(0).getName(), lists.get(1).getName()));
		assertNotNull(lists.get(0).getCreated());
		List<WordCard> cards = service.getCards(fruit);
		assertEquals(2, cards.size());
		assertEquals("りんご", cards.get(0).getJapanese());
		assertEquals("I ate an orange.", cards.get(1).getExample());
		// getAllCards counts across lists: the two fruit cards plus the one dog card make three.
		assertEquals(3, service.getAllCards().size());

		WordCard apple = cards.get(0);
		apple.setJapanese("林檎");
		service.updateACard(apple);
		assertEquals("林檎", service.getCards(fruit).get(0).getJapanese());

		service.deleteACard(cards.get(1));
		assertEquals(1, service.getCards(fruit).size());

		service.deleteAList(fruit);
		assertEquals(1, service.getWordLists().size());
		// Deleting a list also deletes its cards, so only the dog card of other remains.
		assertTrue(service.getCards(fruit).isEmpty());
		assertEquals(1, service.getAllCards().size());
	}

	@Test
	public void aListWhoseCardFailsIsRolledBackAndAutoCommitIsOnAgain() throws Exception {
		// The temporary check constraint makes the second, empty-word card fail; the pear card
		// inserted before it has to be rolled back together with the list.
		con.createStatement().execute("alter table cards add constraint word_given check (word <> '')");
		WordList broken = new WordList();
		broken.setName("broken");
		service.persistWordList(broken, Arrays.asList(card("pear", "梨"), card("", "")));
		con.createStatement().execute("alter table cards drop constraint word_given");
		// After the failure, auto-commit must be on again for later statements on the shared
		// connection.
		assertTrue(con.getAutoCommit());
		for (WordList list : service.getWordLists()) {
			assertFalse(list.getName().equals("broken"));
		}
		for (WordCard card : service.getAllCards()) {
			assertFalse(card.getWord().equals("pear"));
		}
	}

	@Test
	public void theConfigureRowIsReadAndWrittenBack() throws Exception {
		// The schema script has run twice, yet the configure table holds exactly one row.
		ResultSet rows = con.createStatement().executeQuery("select count(*) from configure");
		rows.next();
		assertEquals(1, rows.getInt(1));

		Config config = Config.getConfig();
		service.setUpConfig();
		assertTrue(config.isUseSmartFm() && config.isSmartFmAsEJ() && config.isSmartFmAsEx());
		assertTrue(config.isUseWordNet() && config.isWordNetAsEE() && config.isWordNetAsEx());
		assertTrue(config.isUsePdic());
		assertEquals("pdic.txt", config.getPathToPdic());
		assertEquals("/usr/share/wordnet", config.getPathToWordNet());
		assertEquals("/usr/share/fonts/opentype/ipafont-gothic/ipag.ttf", config.getPathToFont());

		config.setUseSmartFm(false);
		config.setWordNetAsEx(false);
		config.setPathToPdic("other.txt");
		// The values are stored with updateConfigure and then changed back in memory, so
		// setUpConfig must restore the stored ones; WordNetAsEE was never changed and keeps its
		// stored true.
		service.updateConfigure();
		config.setUseSmartFm(true);
		config.setWordNetAsEx(true);
		config.setPathToPdic(null);
		service.setUpConfig();
		assertFalse(config.isUseSmartFm());
		assertFalse(config.isWordNetAsEx());
		assertTrue(config.isWordNetAsEE());
		assertEquals("other.txt", config.getPathToPdic());
	}
}
