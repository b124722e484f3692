/*
 * Adds no behaviour to ByteArrayHolder and only forwards its constructor argument to the parent.
 */
package com.selberix.objects;

public class ByteHolder extends ByteArrayHolder {
	public ByteHolder(byte[] initvalue) {
			super(initvalue);
	}
}
