package crypto;

import org.bouncycastle.util.Arrays;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.security.auth.Destroyable;

/**
 * Generic class to represent Key Material which can be destroyed
 * using {@link #destroy()}.
 * <p>
 * It does not hold information about algorithm, thus it cannot be used besides
 * destroying stored data or getting it back.
 */
public final class DestroyableKeyMaterial implements Destroyable
{
	/**
	 * Stored as given, not copied, so later changes by the caller show through.
	 */
	public final byte[] primary;

	public final byte[] secondary;

	public final AtomicBoolean destroyed = new AtomicBoolean(false);


	/**
	 * Creates initialized instance which cannot be modified.
	 * @param priv Primary key data.
	 * @param publ Secondary key data.
	 */
	public DestroyableKeyMaterial(final byte[] priv, final byte[] publ)
	{
		this.primary = priv;
		this.secondary = publ;
	}


	/**
	 * @return Returns a copy of the primary data.
	 */
	public final byte[] getPrimary()
	{

		// Copy before checking the flag: if destroy ran during the copy, the check throws rather
		// than returning data that may be partly cleared.
		final byte[] result = Arrays.clone(this.primary);

		if(this.destroyed.get())
		{
			throw new IllegalStateException("data has been destroyed");
		}
		return result;
	}


	/**
	 * @return Returns a copy of the secondary data.
	 */
	public final byte[] getSecondary()
	{
		final byte[] result = Arrays.clone(this.secondary);

		if(this.destroyed.get())
		{
			throw new IllegalStateException("data has been destroyed");
		}

		return result;
	}


	@Override public final void destroy()
	{
		// getAndSet makes only the first of any concurrent calls clear the arrays.
		if(!this.destroyed.getAndSet(true))
		{
			Arrays.clear((this.primary));
			Arrays.clear((this.secondary));
		}
	}


	@Override public final boolean isDestroyed()
	{
		return this.destroyed.get();
	}
}
