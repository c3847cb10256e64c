/*
 * Handles the items root tag; its inherited invoke does nothing.
 */
package org.obvemex.vocabulardictionary.smartfm.items;

public class ItemsCommand extends SmartFmCommand {
    public ItemsCommand() { }
}
