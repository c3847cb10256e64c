/*
 * Reads an XML stream with StAX and hands each start element to the Command registered for its
 * path. A filter lets only start and end events through. Open start elements sit on a stack,
 * getCommandKey joins their local names into a key, and CommandFactory picks the command for that
 * key; end events pop the stack. Any exception is printed and swallowed, so initialize returns
 * normally on bad input.
 */
package org.obvemex.vocabularconfig.stax;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Stack;

import javax.xml.stream.EventFilter;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.events.XMLEvent;

import org.obvemex.vocabularconfig.ConfigBuilder;
import org.obvemex.vocabularconfig.stax.commands.CommandFactory;

public class XMLConfigBuilder extends ConfigBuilder<InputStream> {

	@Override
	public void initialize(InputStream inputResource) {
		try {
			XMLInputFactory factory = XMLInputFactory.newInstance();
			// Turns off external entity resolution for this reader.
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			XMLEventReader reader = 
				factory.createXMLEventReader(inputResource);
			reader = factory.createFilteredReader(reader, new EventFilter(){
				@Override
				public boolean accept(XMLEvent event) {
					return event.isStartElement() || event.isEndElement();
				}
			});
			CommandFactory commandFactory = new CommandFactory();
			Stack<XMLEvent> eventStack = new Stack<XMLEvent>();
			while(reader.hasNext()){
				XMLEvent event = reader.nextEvent();
				if(event.isStartElement()){
					eventStack.push(event);
					// The key is built after the push, so it ends with the current element; for
					// example, <vocabular><dbsetting> gives /vocabular/dbsetting.
					commandFactory
						.getCommand(getCommandKey(eventStack))
						.invoke(eventStack.peek());
				}else if(event.isEndElement()){
					eventStack.pop();
				}
			}
			
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	
	// Builds a path such as "/vocabular/dbsetting" from the open elements.
	private String getCommandKey(Stack<XMLEvent> eventStack) {
		Enumeration<XMLEvent> eventEnumeration = eventStack.elements();
		StringBuffer buf = new StringBuffer();
		while(eventEnumeration.hasMoreElements()){
			XMLEvent event = eventEnumeration.nextElement();
			if(event.isStartElement()){
				buf.append('/').append(event.asStartElement().getName().getLocalPart());				
			}
		}
		return buf.toString();
	}
	
}
