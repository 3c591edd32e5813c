// Stand-in for ksoap2's SoapSerializationEnvelope, written for this project: the request object,
// the registered value marshals and the reply.
package org.ksoap2.serialization;

import java.util.HashMap;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

public class SoapSerializationEnvelope extends SoapEnvelope {
	private HashMap<Class<?>, MarshalFloat> marshals = new HashMap<Class<?>, MarshalFloat>();

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	void addMarshal(Class<?> type, MarshalFloat marshal) {
		marshals.put(type, marshal);
	}

	@Override
	protected String writeValue(Object value) {
		MarshalFloat m = value == null ? null : marshals.get(value.getClass());
		return m != null ? m.write(value) : super.writeValue(value);
	}

	/** The first property of the reply, null when there is none; a SOAP fault is thrown. */
	public Object getResponse() throws SoapFault {
		if (bodyIn instanceof SoapFault)
			throw (SoapFault) bodyIn;
		SoapObject so = (SoapObject) bodyIn;
		// Only the first; ksoap2 gives a Vector when there are several.
		return so == null || so.getPropertyCount() == 0 ? null : so.getProperty(0);
	}
}
