/*
 * StAX filter that keeps start and end tags named items, item, cue, text, responses or response,
 * plus all character events, and drops every other event. The parser pushes on kept start tags and
 * pops on kept end tags. Because both ends of any other tag are dropped together, that stack stays
 * balanced.
 */
package org.obvemex.vocabulardictionary.smartfm.items;

import java.util.Stack;

import javax.xml.stream.EventFilter;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

public class SmartFmFilter implements EventFilter {
	private Stack<XMLEvent> eventStack;

	public SmartFmFilter(Stack<XMLEvent> eventStack) {
		this.eventStack = eventStack;
	}

	public boolean accept(XMLEvent event) {
		if (event.isStartElement() == true) {
			return isAcceptableTag(event.asStartElement());
		} else if (event.isEndElement() == true) {
			return isAcceptableTag(event.asEndElement());
		} else if (event.isCharacters() == true) {
			// Whitespace between tags also arrives as character events and is passed on.
			return true;
		}
		return false;
	}
	
	private boolean isAcceptableTag(StartElement element) {
		return isAcceptableTag(element.getName().getLocalPart()); 
	}

	private boolean isAcceptableTag(EndElement element) {
		return isAcceptableTag(element.getName().getLocalPart());
	}

	/**
	 * Matches exact, case-sensitive local names only.
	 */
	private boolean isAcceptableTag(String tagName) {
		if (tagName.equals("items") == true) {
			return true;
		} else if (tagName.equals("item") == true) {
			return true;
		} else if (tagName.equals("cue") == true) {
			return true;
		} else if (tagName.equals("text") == true) {
			return true;
		} else if (tagName.equals("responses") == true) {
			return true;
		} else if (tagName.equals("response") == true) {
			return true;
		}
		return false;
	}
}
