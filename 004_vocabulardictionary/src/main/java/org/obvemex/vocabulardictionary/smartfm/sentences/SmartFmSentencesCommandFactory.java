/*
 * Maps the path of open elements on the event stack to the command that handles that position in a
 * sentences response. Paths that are not registered all get one shared plain SmartFmCommand
 * instance.
 */
package org.obvemex.vocabulardictionary.smartfm.sentences;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

import javax.xml.stream.events.XMLEvent;

import org.obvemex.vocabulardictionary.smartfm.items.ItemCommand;
import org.obvemex.vocabulardictionary.smartfm.items.SmartFmCommand;

public class SmartFmSentencesCommandFactory {

	private Hashtable<String, SmartFmCommand> commandMap = new Hashtable<String, SmartFmCommand>();
	private SmartFmCommand smartFmCommand = new SmartFmCommand();

	public SmartFmSentencesCommandFactory() {
		commandMap.put("/sentences/sentence", new ItemCommand());
		commandMap.put("/sentences/sentence/text/@CHARACTERS", new SetASentenceCommand());
	}
	
	public SmartFmCommand create(Stack<XMLEvent> eventStack){
		String key = toKey(eventStack);
		if (commandMap.containsKey(key)){
			return commandMap.get(key);
		}else{
			return smartFmCommand;
		}
	}
	
	private String toKey(Stack<XMLEvent> eventStack){
		Enumeration<XMLEvent> eventEnumeration = eventStack.elements();
		StringBuffer buf = new StringBuffer();
		while(eventEnumeration.hasMoreElements()){
			XMLEvent event = eventEnumeration.nextElement();
			if (event.isStartElement()){
				buf.append('/').append(event.asStartElement().getName().getLocalPart());
			}else if(event.isCharacters()){
				buf.append('/').append("@CHARACTERS");
			}
		}
		return buf.toString();
	}
}
