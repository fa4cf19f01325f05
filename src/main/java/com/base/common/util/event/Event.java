/*
 * Holds a named event with an optional typed payload and target class in public, mutable fields;
 * the one-argument constructor leaves data null.
 */
package com.base.common.util.event;

public class Event<T> {

	public Event(String name){
		this.name = name;
	}

	public Event(String name,T data){
		this.name = name;
		this.data = data;
	}


	public String name;
	public T      data;
	/**
	 * No constructor sets this, so it stays null unless assigned directly; toString then prints
	 * "null".
	 */
	public Class<?> target;

	public T getData() {
		return data;
	}

	public String getName(){
		return name;
	}

	@Override
	public String toString() {
		return "Event{" +
                "name='" + name + '\'' +
                ", to=" + (target == null ? "null" : target.getSimpleName()) +
                ", data=" + data +
                '}';
	}
}
