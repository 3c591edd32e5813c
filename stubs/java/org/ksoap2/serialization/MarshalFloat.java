// Stand-in for ksoap2's MarshalFloat, written for this project: lets an envelope write float,
// double and BigDecimal values.
package org.ksoap2.serialization;

import java.math.BigDecimal;

public class MarshalFloat {
	public void register(SoapSerializationEnvelope envelope) {
		envelope.addMarshal(Float.class, this);
		envelope.addMarshal(Double.class, this);
		envelope.addMarshal(BigDecimal.class, this);
	}

	String write(Object value) {
		return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
	}
}
