/*
 * Writes word cards into a PDF as two-sided flashcards, one front page and one back page per card,
 * in list order. Page size, fonts and layout are fixed here; only the font file path comes from
 * Config. Any failure, such as a missing font or unwritable file, is printed and the method
 * returns normally.
 */
package org.obvemex.vocabularpublisher;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.obvemex.vocabularconfig.Config;
import org.obvemex.vocabulardb.WordCard;

public class PDFExporter {

	public void export(final File file, final List<WordCard> cards) {
		try {
			// Identity-H encoding with embedding lets the one font render Japanese text as well as
			// Latin.
			final BaseFont font = BaseFont.createFont(Config.getConfig().getPathToFont(), BaseFont.IDENTITY_H, true);
			final Font omote = new Font(font, 16f);
			final Font ura_large = new Font(font, 8f);
			final Font ura_small = new Font(font, 5f);
			// The page is 125 by 75 points, with 10-point margins on every side.
			final Rectangle JouhouCard = new Rectangle(125, 75);
			final Document document = new Document(JouhouCard, 10, 10, 10, 10);
			PdfWriter.getInstance(document, new FileOutputStream(file));
			document.open();
			for (WordCard data : cards) {
				Paragraph theWord = new Paragraph(data.getWord().length() > 20 ? data.getWord().substring(0, 20)
						: data.getWord(), omote);
				Paragraph pos = new Paragraph(data.getPos().length() > 16 ? data.getPos().substring(0, 16)
						: data.getPos(), ura_small);
				Paragraph japanese = new Paragraph(data.getJapanese().length() > 14 ? data.getJapanese().substring(0,
						14) : data.getJapanese(), ura_large);
				// Truncation happens before replacement, so a word cut off at the 66-character
				// limit stays visible; full occurrences of the word become "-" to hide the answer.
				Paragraph english = new Paragraph((data.getEnglish().length() > 66 ? data.getEnglish()
						.substring(0, 66) : data.getEnglish()).replace(data.getWord(), "-"), ura_small);
				Paragraph example = new Paragraph((data.getExample().length() > 66 ? data.getExample().substring(0, 66)
						: data.getExample()).replace(data.getWord(), "-"), ura_small);
				theWord.setAlignment(Element.ALIGN_CENTER);
				pos.setSpacingAfter(1);
				japanese.setIndentationLeft(1);
				english.setIndentationLeft(1);
				example.setIndentationLeft(1);
				japanese.setSpacingAfter(1);
				english.setSpacingAfter(1);
				example.setSpacingAfter(1);
				document.add(theWord);
				// Ends the front so the back details start on a new page.
				document.newPage();
				document.add(pos);
				document.add(japanese);
				document.add(english);
				document.add(example);
				// Ends the back so the next card starts on its own front page.
				document.newPage();
			}
			document.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
