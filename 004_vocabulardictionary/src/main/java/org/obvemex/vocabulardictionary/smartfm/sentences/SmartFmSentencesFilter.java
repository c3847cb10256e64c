/*
 * Passes start and end tags whose local name is sentences, sentence or text, whatever their
 * prefix, plus every character event, so text inside other elements still gets through.
 */
package org.obvemex.vocabulardictionary.smartfm.sentences;

import javax.xml.stream.EventFilter;
import javax.xml.stream.events.XMLEvent;

public class SmartFmSentencesFilter implements EventFilter {

	public boolean accept(XMLEvent event) {
		if (event.isStartElement()) {
			return isAcceptableTag(event.asStartElement().getName().getLocalPart());
		} else if (event.isEndElement()) {
			return isAcceptableTag(event.asEndElement().getName().getLocalPart());
		}
		return event.isCharacters();
	}

	private boolean isAcceptableTag(String tagName) {
		// Matching is case-sensitive, so a tag named "Sentence" is dropped.
		return tagName.equals("sentences") || tagName.equals("sentence") || tagName.equals("text");
	}
}
