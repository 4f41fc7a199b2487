/*
 * Keeps a running hash that starts at 1; mixDouble multiplies it by 31 and adds the double's bits,
 * folded the same way Double.hashCode folds them, so mixing 0.0 turns 1 into 31.
 */
package util.hash;

public final class HashAccumulator
{
	public int hash = 1;
	
	public final int hashCode()
	{
		return this.hash;
	}
	
	public final void mixDouble(double d2)
	{
		int i = this.hash;
		long doubleToLongBits = Double.doubleToLongBits(d2);
		this.hash = (i * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
	}
}
