// Stand-in for ksoap2's SoapObject, written for this project: a method (namespace + name) with
// ordered named properties.
package org.ksoap2.serialization;

import java.util.ArrayList;

public class SoapObject {
	private String namespace;
	private String name;
	private ArrayList<String> names = new ArrayList<String>();
	private ArrayList<Object> values = new ArrayList<Object>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value) {
		names.add(name);
		values.add(value);
		return this;
	}

	public Object getProperty(int index) {
		return values.get(index);
	}

	public String getPropertyName(int index) {
		return names.get(index);
	}

	public int getPropertyCount() {
		return values.size();
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}
}
