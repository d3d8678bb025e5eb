package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Alias byte array. 
 */
public final class AliasBytes implements ExternalizableObject
{
    public byte[] alias = new byte[0];
    
    // ---------------------------------------------------------------------
    // Constructors
    
	/**
     * Constructs an empty {@link AliasBytes} to be populated through
     * deserialization.
     */
    public AliasBytes()
    {
    }

    /**
     * Constructs a {@link AliasBytes} to be populated with the specified values.
	 * @param alias the byte array value.
	 */
    public AliasBytes(byte[] alias)
    {
        // The array is kept as given, not copied.
        this.alias = alias;
    }

    /**
     * Constructs a {@link AliasBytes} to be populated with the specified values.
     * NB: Uses String.getBytes().
	 * 
	 * @param alias the String value.
	 */
    public AliasBytes(String alias)
    {
        // Encodes with the platform default charset, so the bytes depend on the device setting.
        this.alias = alias.getBytes();
    }

	//----------------------------------------------------------------------------
    // ExternalizableObject implementation
    //----------------------------------------------------------------------------
    
    /**
     * @see ExternalizableObject#readExternal(DataInputStream)
     */
    @Override
    public void readFrom(final DataInputStream in) throws IOException
    {
 	   // The length prefix is one unsigned byte, so at most 255 bytes are read.
 	   byte[] aliasDataBytes = new byte[in.readUnsignedByte()];
       in.readFully(aliasDataBytes);
       alias = aliasDataBytes;
    }

    /**
     * @see ExternalizableObject#writeExternal(DataOutputStream)
     */
    @Override
    public void writeTo(final DataOutputStream out)
    {
    	try
		{
			final byte[] aliasDataBytes = alias;
	        // Only the low 8 bits of the length are written. An alias must be at most 255 bytes to
	        // read back whole.
	        out.writeByte(aliasDataBytes.length);
	        out.write(aliasDataBytes);
			
		} catch (Throwable th ) 
		{
    		// An IOException is rethrown unchanged but undeclared, since this method declares no
    		// exceptions.
    		throw AliasBytes.<RuntimeException>sneakyThrow(th);
		}
    }

    //----------------------------------------------------------------------------
    // Object methods
    //----------------------------------------------------------------------------
        
    @Override
    public boolean equals(Object other)
    {
    	if (other == null) return false;
    	// Requires an exact class match, then compares the bytes.
    	if( AliasBytes.class != other.getClass() ) return false;
    	final AliasBytes that = (AliasBytes)other;
    	
      	if (! ByteUtils.equalsBytes(this.alias, that.alias) ) return false;
        
        return true;
    }
    
    @Override
    public int hashCode() 
    {
        int result = 0;
        
        final byte[] a = this.alias;
    	for (int i = 0; i < a.length; i++)
    	{
    		// For example, bytes {1, 1, 1} give 1 + 2 + 4 = 7, and 7 + 329 = 336.
    		result += (a[i] << i % 4);
    	}

    	return result + 329;
    }
    
    
    @Override
    public String toString()
	{
	   StringBuilder sb = new StringBuilder();
	   sb.append("Alias");
	   sb.append("{");
	   // Decodes with the default charset, the same one the String constructor uses.
	   sb.append( "alias=" ).append( new String(alias) );
	   sb.append('}');
	   return sb.toString();
	}

    /** Throws the given exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
