/*
 * Maps element paths to commands; a path with no entry gets one shared no-op command, so
 * getCommand never returns null.
 */
package org.obvemex.vocabularconfig.stax.commands;

import java.util.Hashtable;
import java.util.Map;

public class CommandFactory {

	private final static Command DEFAULT_COMMAND = new NullCommand();
	private Map<String, Command> commandMap = new Hashtable<String, Command>();
	
	/**
	 * Keys must match exactly, so a deeper element such as /vocabular/dbsetting/x gets the default
	 * command.
	 */
	public CommandFactory() {
		commandMap.put("/vocabular/dbsetting",          new SetDBProperties());
		commandMap.put("/vocabular/pdfsetting",         new SetPdfProperties());
		commandMap.put("/vocabular/wordnetsetting",     new SetWordNetProperties());
	}
	
	public Command getCommand(String key){
		if(!commandMap.containsKey(key)){
			return DEFAULT_COMMAND;
		}
		return commandMap.get(key);
	}
}
