/*
 * Abstract base whose single initialize method consumes a resource of type T.
 */
package org.obvemex.vocabularconfig;

public abstract class ConfigBuilder<T>{
	public abstract void initialize(T resource);

}
