/*
 * Base command whose invoke does nothing; the factory returns it for unmatched paths.
 */
package org.obvemex.vocabulardictionary.smartfm.items;

import java.util.Stack;

import javax.xml.stream.events.XMLEvent;

public class SmartFmCommand {
    public SmartFmCommand () {        
    }
    
    public void invoke(SmartFmContext context, Stack<XMLEvent> eventStack) {
    }
}
