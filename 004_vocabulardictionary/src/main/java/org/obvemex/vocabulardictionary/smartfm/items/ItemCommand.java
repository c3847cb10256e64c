/*
 * Runs at each item start tag and begins a new result.
 */
package org.obvemex.vocabulardictionary.smartfm.items;

import java.util.Stack;

import javax.xml.stream.events.XMLEvent;

public class ItemCommand extends SmartFmCommand {
	public void invoke(SmartFmContext context, Stack<XMLEvent> eventStack) {
		context.newResult();
	}
}
