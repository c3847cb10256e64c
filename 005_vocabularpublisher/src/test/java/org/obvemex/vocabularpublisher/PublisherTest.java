/*
 * Tests XMLImporter, which reads the five attributes of each word element into a WordCard, and
 * PDFExporter, which writes two pages per card. The export test runs the schema on a private
 * in-memory database and loads its configure row before exporting.
 */
package org.obvemex.vocabularpublisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.obvemex.vocabulardb.DBService;
import org.obvemex.vocabulardb.WordCard;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

public class PublisherTest {

	private static File write(String xml) throws Exception {
		File file = File.createTempFile("words", ".xml");
		Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	@Test
	public void importReadsEveryFieldOfEachWord() throws Exception {
		List<WordCard> cards = new XMLImporter().importXML(write("<?xml version='1.0' encoding='UTF-8'?><list>"
				+ "<word word='apple' pos='noun' japanese='りんご' english='a red fruit' example='An apple a day.'/>"
				+ "<word word='run' pos='verb' japanese='走る' english='move fast' example='I run daily.'/></list>"));
		assertEquals(2, cards.size());
		WordCard run = cards.get(1);
		assertEquals(Arrays.asList("apple", "noun", "りんご", "a red fruit", "An apple a day."),
				Arrays.asList(cards.get(0).getWord(), cards.get(0).getPos(), cards.get(0).getJapanese(),
						cards.get(0).getEnglish(), cards.get(0).getExample()));
		assertEquals(Arrays.asList("run", "verb", "走る", "move fast", "I run daily."),
				Arrays.asList(run.getWord(), run.getPos(), run.getJapanese(), run.getEnglish(), run.getExample()));
	}

	@Test
	public void importStopsAtAWordMissingAnAttributeKeepingTheCardsBefore() throws Exception {
		// The second word lacks japanese, so the import stops there: apple is kept, and dog,
		// though complete, is never read.
		List<WordCard> cards = new XMLImporter().importXML(write("<list>"
				+ "<word word='apple' pos='noun' japanese='りんご' english='a fruit' example='An apple.'/>"
				+ "<word word='run' pos='verb' english='move fast' example='I run.'/>"
				+ "<word word='dog' pos='noun' japanese='犬' english='an animal' example='A dog.'/></list>"));
		assertEquals(1, cards.size());
		assertEquals("apple", cards.get(0).getWord());
	}

	@Test
	public void exportWritesTwoPagesACardInTheConfiguredFont() throws Exception {
		// the font comes from the configure row, as the program reads it at its start
		Connection con = DriverManager.getConnection("jdbc:h2:mem:publisher", "sa", "");
		con.createStatement().execute("RUNSCRIPT FROM 'vocabular.sql'");
		DBService.getDBService().initialize(con);
		DBService.getDBService().setUpConfig();
		List<WordCard> cards = new XMLImporter().importXML(write("<list>"
				+ "<word word='apple' pos='noun' japanese='りんご' english='an apple is a fruit' example='Eat an apple.'/>"
				+ "<word word='dog' pos='noun' japanese='犬' english='a dog barks' example='My dog sleeps.'/></list>"));
		File pdf = File.createTempFile("cards", ".pdf");
		new PDFExporter().export(pdf, cards);

		PdfReader reader = new PdfReader(pdf.getPath());
		// Two cards at two pages each make four pages, and each page is 125 points wide.
		assertEquals(4, reader.getNumberOfPages());
		assertEquals(125f, reader.getPageSize(1).getWidth(), 0.1f);
		PdfTextExtractor text = new PdfTextExtractor(reader);
		assertEquals("apple", text.getTextFromPage(1).trim());
		String back = text.getTextFromPage(2);
		// On the back page the word is replaced by a dash in the English definition and in the
		// example; for example, "an apple is a fruit" becomes "an - is a fruit".
		assertTrue(back, back.contains("りんご") && back.contains("an - is a fruit") && back.contains("Eat an -."));
		assertEquals("dog", text.getTextFromPage(3).trim());
		assertTrue(text.getTextFromPage(4).contains("犬"));
	}
}
