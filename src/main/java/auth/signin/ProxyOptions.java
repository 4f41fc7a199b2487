/*
 * Options type for the proxy API that carries no state: equals treats any two ProxyOptions as
 * equal, and hashCode is a constant.
 */
package auth.signin;

import android.os.Bundle;

import g3.a_2;

import java.util.Arrays;

public final class ProxyOptions implements a_2.c_2
{
	@Override
	public final boolean equals(Object other)
	{
		if (other == this) {
			return true;
		}
		if (!(other instanceof ProxyOptions)) {
			return false;
		}
		ProxyOptions proxyOptions = (ProxyOptions) other;
		proxyOptions.getClass();
		return true;
	}
	
	@Override
	public final int hashCode()
	{
		// Arrays.hashCode of a single null is 1*31+0, so every call returns 31.
		return Arrays.hashCode(
			new Object[] {
			null
			} );
	}
	
	// Always fails; instances are not meant to be created.
	public ProxyOptions()
	{
		throw null;
	}
	
	static
	{
		new Bundle();
	}
}
