/*
 * Reads an XML file with a StAX event reader, keeps only start elements whose local name is
 * "word", and builds one WordCard from five attributes of each. The filtered reader hides every
 * other event, so the loop can treat each event as a start element. Any exception is printed, and
 * the cards read before it are still returned.
 */
package org.obvemex.vocabularpublisher;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.EventFilter;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.obvemex.vocabulardb.WordCard;

public class XMLImporter {

	public List<WordCard> importXML(final File file) {
		final List<WordCard> cards = new ArrayList<WordCard>();
		try (FileInputStream in = new FileInputStream(file)) {
			final XMLInputFactory factory = XMLInputFactory.newInstance();
			// do not resolve DTDs or external entities from the imported file
			factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			final XMLEventReader reader = factory.createXMLEventReader(in);
			final XMLEventReader eventReader = factory.createFilteredReader(reader,
					new EventFilter() {
						@Override
						public boolean accept(XMLEvent event) {
							// Only the local part is compared, so a word element in any namespace
							// is accepted.
							if (event.isStartElement()
									&& event.asStartElement().getName().getLocalPart().equals("word")) {
								return true;
							} else {
								return false;
							}
						}
					});
			// These names carry no namespace, so they match only unprefixed attributes.
			final QName word = new QName("word");
			final QName pos = new QName("pos");
			final QName japanese = new QName("japanese");
			final QName english = new QName("english");
			final QName example = new QName("example");
			while (eventReader.hasNext()) {
				final StartElement startElement = eventReader.nextEvent().asStartElement();
				final WordCard card = new WordCard();
				// A missing attribute yields null here, and the resulting exception ends the
				// import at this element while keeping earlier cards.
				card.setWord(startElement.getAttributeByName(word).getValue());
				card.setPos(startElement.getAttributeByName(pos).getValue());
				card.setJapanese(startElement.getAttributeByName(japanese).getValue());
				card.setEnglish(startElement.getAttributeByName(english).getValue());
				card.setExample(startElement.getAttributeByName(example).getValue());
				cards.add(card);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return cards;
	}
}
