/*
 * Parses a sentences response stream into results by reading filtered XML events and keeping a
 * stack of the elements that are currently open. Each start element and each character event is
 * pushed, mapped by the factory to a command for its path, and invoked against one shared context
 * that gathers the results.
 */
package org.obvemex.vocabulardictionary.smartfm.sentences;

import java.io.InputStream;
import java.util.List;
import java.util.Stack;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.events.XMLEvent;

import org.obvemex.vocabulardictionary.Result;
import org.obvemex.vocabulardictionary.smartfm.items.SmartFmContext;

public class SmartFmSentencesParser {

	public static List<Result> parse(InputStream is){
		
		SmartFmContext context = new SmartFmContext();
			
		try {
			Stack<XMLEvent> eventStack = new Stack<XMLEvent>();
			XMLInputFactory factory = XMLInputFactory.newInstance();
			// the response comes from the network; do not resolve DTDs or external entities
			factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			XMLEventReader reader = factory.createFilteredReader(
					factory.createXMLEventReader(is),
					new SmartFmSentencesFilter());
			SmartFmSentencesCommandFactory commandFactory = new SmartFmSentencesCommandFactory();
			while (reader.hasNext()) {
				XMLEvent event = reader.nextEvent();
				if (event.isStartElement()) {		
					eventStack.push(event);
					commandFactory.create(eventStack).invoke(context, eventStack);
				} else if (event.isCharacters()) {
					// Character events are pushed only for the lookup and are popped right after
					// it, so between events the stack holds only open elements.
					eventStack.push(event);
					commandFactory.create(eventStack).invoke(context, eventStack);
					eventStack.pop();
				} else if (event.isEndElement()) {
					eventStack.pop();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		// If parsing fails, it is printed and the results gathered before the failure are still
		// returned.
		return context.getResults();
	}
}
