/*
 * Parses an item list stream into Result objects. Events pass through SmartFmFilter, and a stack
 * holds the open start tags. After each start tag or text event, the factory picks a command from
 * the stack path and runs it on a shared context. Any exception is printed and ends the parse, and
 * whatever results were built by then are returned.
 */
package org.obvemex.vocabulardictionary.smartfm.items;

import java.io.InputStream;
import java.util.List;
import java.util.Stack;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.events.XMLEvent;

import org.obvemex.vocabulardictionary.Result;

public class SmartFmParser {
    public static List<Result> parse(InputStream is) {

        SmartFmContext context = new SmartFmContext();
        
        try {
            Stack<XMLEvent> eventStack = new Stack<XMLEvent>();
            XMLInputFactory factory = XMLInputFactory.newInstance();
            // the response comes from the network, so no DTDs or external entities
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLEventReader reader =
                factory.createFilteredReader(factory.createXMLEventReader(is),
                                             new SmartFmFilter(eventStack));
            SmartFmCommandFactory commandFactory = new SmartFmCommandFactory();
			
			while (reader.hasNext() == true) {
				XMLEvent event = reader.nextEvent();
				if (event.isStartElement() == true) {
					// Pushed before lookup so the key includes this tag; for example, /items/item
					// reaches ItemCommand.
					eventStack.push(event);
					commandFactory.create(eventStack).invoke(context, eventStack);
				} else if (event.isCharacters() == true) {
					// Text is pushed only so the lookup sees the @CHARACTERS path, then popped at
					// once so the stack holds only open elements.
					eventStack.push(event);
					commandFactory.create(eventStack).invoke(context, eventStack);
					eventStack.pop();
				} else if (event.isEndElement() == true) {
					// Pops the matching start tag; this relies on the filter passing start and end
					// tags by the same names.
					eventStack.pop();
				}
			}
        } catch (Exception ex) {
            ex.printStackTrace();
        }
		return context.getResults();
    }
}
