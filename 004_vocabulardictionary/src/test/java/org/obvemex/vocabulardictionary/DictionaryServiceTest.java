/*
 * Tests DictionaryService and its dictionaries against a local HTTP server built from a temporary
 * tab-separated file, a temporary one-line PDIC file and the WordNet setup in jwnl.xml. The Config
 * flags set in setUp decide which dictionaries init puts into each of the three lists. The later
 * tests reach those dictionaries by their position in the lists.
 */
package org.obvemex.vocabulardictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.obvemex.stubs.SmartFmServer;
import org.obvemex.vocabularconfig.Config;
import org.obvemex.vocabulardictionary.onelinepdic.OnelinePDicWrapper;
import org.obvemex.vocabulardictionary.smartfm.items.SmartFmItem;
import org.obvemex.vocabulardictionary.smartfm.sentences.SmartFmSentences;
import org.obvemex.vocabulardictionary.wordnet.WordNet;
import org.obvemex.vocabulardictionary.wordnet.WordNetExamples;

import com.sun.net.httpserver.HttpServer;

public class DictionaryServiceTest {

	private static HttpServer smartFm;
	private static DictionaryService service;

	@BeforeClass
	public static void setUp() throws Exception {
		File tsv = File.createTempFile("smartfm", ".tsv");
		// Each row holds word, part of speech, meaning and sentence; kite has two rows, so a
		// lookup must return both in file order, and ice cream covers a word that contains a
		// space.
		Files.write(tsv.toPath(), Arrays.asList("kite\tnoun\t凧\tThe kite flew high.",
				"kite\tnoun\tトビ\tA kite circled above.", "lake\tnoun\t湖\tWe swam in the lake.",
				"ice cream\tnoun\tアイスクリーム\tWe ate ice cream."),
				StandardCharsets.UTF_8);
		smartFm = SmartFmServer.start(tsv.getPath(), 0);
		System.setProperty("smartfm.url", "http://localhost:" + smartFm.getAddress().getPort());

		List<String> pdic = new ArrayList<String>();
		// A PDIC line holds the word, then " /// ", then meanings separated by a backslash with a
		// space on each side; the twelve kit lines plus kitchen give thirteen prefix matches for
		// kit.
		pdic.add("cable /// ケーブル \\ 電線 / a cable car");
		pdic.add("kitchen /// 台所");
		pdic.add("cold /// 寒い, 冷たい \\ 風邪 / a cold day");
		for (int i = 0; i < 12; i++) {
			pdic.add("kit" + i + " /// 道具" + i + " \\ 一式");
		}
		File pdicFile = File.createTempFile("pdic", ".txt");
		Files.write(pdicFile.toPath(), pdic, StandardCharsets.UTF_8);

		Config config = Config.getConfig();
		config.setUseSmartFm(true);
		config.setSmartFmAsEJ(true);
		config.setSmartFmAsEx(true);
		config.setUseWordNet(true);
		config.setWordNetAsEE(true);
		// WordNet examples are switched off, so the sentences list holds only the smart.fm
		// sentences.
		config.setWordNetAsEx(false);
		config.setUsePdic(true);
		config.setPathToPdic(pdicFile.getPath());
		config.setWordNetSettingPath("jwnl.xml");
		service = DictionaryService.getDictionaryservice();
		service.init(config);
	}

	@AfterClass
	public static void tearDown() {
		smartFm.stop(0);
	}

	private static List<String> definitions(List<Result> results) {
		List<String> definitions = new ArrayList<String>();
		for (Result r : results) {
			definitions.add(r.getDefinition());
		}
		return definitions;
	}

	@Test
	public void theConfigFlagsChooseTheDictionaries() {
		// The order follows init: smart.fm items come first, then the PDIC file.
		assertEquals(SmartFmItem.class, service.getEnglishToJapanese().get(0).getClass());
		assertEquals(OnelinePDicWrapper.class, service.getEnglishToJapanese().get(1).getClass());
		assertEquals(2, service.getEnglishToJapanese().size());
		assertEquals(Arrays.asList(WordNet.class), Arrays.asList(service.getEnglishToEnglish().get(0).getClass()));
		assertEquals(1, service.getEnglishToEnglish().size());
		assertEquals(SmartFmSentences.class, service.getSentences().get(0).getClass());
		assertEquals(1, service.getSentences().size());
	}

	@Test
	public void pdicFindsAtMostTenLinesByPrefixWithTheirFirstMeaning() {
		DictionaryWrapper pdic = service.getEnglishToJapanese().get(1);
		List<Result> results = pdic.lookup("kit");
		// Only ten of the thirteen matches come back, in file order, so kitchen comes before kit0.
		assertEquals(10, results.size());
		assertEquals("kitchen", results.get(0).getWord());
		assertEquals("台所", results.get(0).getDefinition());
		assertEquals("道具0", results.get(1).getDefinition());
		// Only the first meaning is returned, and the text after " / " is dropped.
		assertEquals(Arrays.asList("ケーブル"), definitions(pdic.lookup("cable")));
		// the meanings are parted by " \ " alone: a meaning may hold spaces
		assertEquals(Arrays.asList("寒い, 冷たい"), definitions(pdic.lookup("cold")));
	}

	@Test
	public void wordNetGivesGlossesUpToTheFirstSemicolon() {
		// The WordNet gloss is cut at its first semicolon, so any examples after it are not part
		// of the definition.
		List<Result> results = service.getEnglishToEnglish().get(0).lookup("apple");
		assertEquals("apple", results.get(0).getWord());
		assertEquals("noun", results.get(0).getCategory());
		assertEquals("fruit with red or yellow or green skin and sweet to tart crisp whitish flesh",
				results.get(0).getDefinition());
	}

	@Test
	public void wordNetExamplesGivesTheQuotedExamples() {
		// WordNetExamples is built and initialized directly because its flag kept it out of the
		// service's lists.
		WordNetExamples examples = new WordNetExamples();
		examples.initialize(Config.getConfig());
		List<String> found = definitions(examples.lookup("bank"));
		assertTrue(found.toString(), found.contains("he cashed a check at the bank"));
		for (String example : found) {
			// The surrounding quote marks must be stripped from each example.
			assertTrue(example, !example.startsWith("\"") && !example.endsWith("\""));
		}
	}

	@Test
	public void smartFmGivesItemsAndSentencesOfTheWord() {
		List<Result> items = service.getEnglishToJapanese().get(0).lookup("kite");
		assertEquals(Arrays.asList("凧", "トビ"), definitions(items));
		assertEquals("kite", items.get(0).getWord());
		assertEquals("noun", items.get(0).getCategory());
		assertEquals(Arrays.asList("The kite flew high.", "A kite circled above."),
				definitions(service.getSentences().get(0).lookup("kite")));
		// a word of two words goes to the server as one
		assertEquals(Arrays.asList("アイスクリーム"), definitions(service.getEnglishToJapanese().get(0).lookup("ice cream")));
	}

	@Test
	public void aWordNobodyKnowsFindsNothing() {
		// Every dictionary in all three lists must return an empty list, not null, for a word no
		// source knows.
		for (List<DictionaryWrapper> dictionaries : Arrays.asList(service.getEnglishToJapanese(),
				service.getEnglishToEnglish(), service.getSentences())) {
			for (DictionaryWrapper dictionary : dictionaries) {
				assertTrue(dictionary.lookup("qwzxv").isEmpty());
			}
		}
	}
}
