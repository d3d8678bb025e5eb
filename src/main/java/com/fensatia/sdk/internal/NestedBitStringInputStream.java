/*
 * Presents a sequence of ASN.1 string segments read from a stream parser as one continuous
 * InputStream. The mode chosen at construction selects one of two parallel paths. Mode 0 pulls
 * BitStringNode items through nextOctetString; any other mode pulls BitStrings.BitStringValue
 * items through nextBitString. Both paths share first, currentStream, currentItem and unusedBits.
 * When a segment's content stream ends, the next segment is fetched and the finished segment's
 * padding value is kept. source must be an AsnParsing.StreamParser whose input is of the type the
 * chosen mode casts to.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

public final class NestedBitStringInputStream extends InputStream
{
    /**
     * True until the first segment is opened; after that, a null currentStream means all data has
     * been read.
     */
    public boolean first = true;
    /**
     * Padding of the most recently finished segment. If it is nonzero when another segment is
     * fetched, an IOException is thrown, so only the final segment may carry padding.
     */
    public int unusedBits = 0;

    public final Object source;
    public InputStream currentStream;
    public Object currentItem;
    public final  int mode;
    
    public NestedBitStringInputStream(Object obj, int mode) {
    	this.mode = mode;
        this.source = obj;
    }

    @Override public final int read() throws IOException {
    	
    	if(mode == 0 ){
    		if (this.currentStream == null)
            {
                // After the last segment is used up, currentStream is null and first is false, so
                // repeated reads return -1 without touching the parser.
                if (!first)
                {
                    return -1;
                }

                currentItem = nextOctetString();
                if (currentItem == null)
                {
                    return -1;
                }

                first = false;
                currentStream = ((BitStringNode) currentItem).getId();
            }

            // A segment whose stream ends at once leads straight to the next segment, so empty
            // segments are passed over within one call.
            for (;;)
            {
                int b = currentStream.read();
                if (b >= 0)
                {
                    return b;
                }

                // The padding is recorded before the next segment is fetched, so that
                // nextOctetString can reject padding on a segment that was not the last.
                unusedBits = ((BitStringNode) currentItem).getTitle();
                currentItem = nextOctetString();
                if (currentItem == null)
                {
                    currentStream = null;
                    return -1;
                }

                currentStream = ((BitStringNode) currentItem).getId();
            }
    	}
    	else{

    		// The same sequence as mode 0, using BitStringValue, getContentStream and getPadBits.
    		if (currentStream == null)
            {
                if (!first)
                {
                    return -1;
                }

                currentItem = nextBitString();
                if (currentItem == null)
                {
                    return -1;
                }

                first = false;
                currentStream = ((BitStrings.BitStringValue)currentItem).getContentStream();
            }

            for (;;)
            {
                int b = currentStream.read();
                if (b >= 0)
                {
                    return b;
                }

                unusedBits = ((BitStrings.BitStringValue)currentItem).getPadBits();
                currentItem = nextBitString();
                if (currentItem == null)
                {
                    currentStream = null;
                    return -1;
                }

                currentStream = ((BitStrings.BitStringValue)currentItem).getContentStream();
            }
    	}
        
    }

    @Override public final int read(byte[] buf, int off, int len) throws IOException {
    
    	if(mode == 0){
    		if (currentStream == null)
            {
                if (!first)
                {
                    return -1;
                }

                currentItem = nextOctetString();
                if (currentItem == null)
                {
                    return -1;
                }

                first = false;
                currentStream = ((BitStringNode) currentItem).getId();
            }

            int totalRead = 0;

            // Keeps filling buf across segment boundaries until len bytes are read or the data
            // ends. For example, with len 10, a segment giving 4 bytes then -1 and a next segment
            // giving 6 bytes make this call return 10.
            for (;;)
            {
                int numRead = currentStream.read(buf, off + totalRead, len - totalRead);

                if (numRead >= 0)
                {
                    totalRead += numRead;

                    if (totalRead == len)
                    {
                        return totalRead;
                    }
                }
                else
                {
                    unusedBits = ((BitStringNode)currentItem).getTitle();
                    currentItem = nextOctetString();
                    if (currentItem == null)
                    {
                        currentStream = null;
                        // At the end of the data, the bytes gathered so far are returned, or -1 if
                        // there are none.
                        return totalRead > 0 ? totalRead : -1;
                    }

                    currentStream = ((BitStringNode) currentItem).getId();
                }
            }
    	}
    	else
    	{
    		 if (currentStream == null)
    	        {
    	            if (!first)
    	            {
    	                return -1;
    	            }

    	            currentItem = nextBitString();
    	            if (currentItem == null)
    	            {
    	                return -1;
    	            }

    	            first = false;
    	            currentStream = ((BitStrings.BitStringValue)currentItem).getContentStream();
    	        }

    	        int totalRead = 0;

    	        for (;;)
    	        {
    	            int numRead = currentStream.read(buf, off + totalRead, len - totalRead);

    	            if (numRead >= 0)
    	            {
    	                totalRead += numRead;

    	                if (totalRead == len)
    	                {
    	                    return totalRead;
    	                }
    	            }
    	            else
    	            {
    	                unusedBits = ((BitStrings.BitStringValue)currentItem).getPadBits();
    	                currentItem = nextBitString();
    	                if (currentItem == null)
    	                {
    	                    currentStream = null;
    	                    // Same rule as mode 0: a partial count if anything was read, otherwise
    	                    // -1.
    	                    return totalRead < 1 ? -1 : totalRead;
    	                }

    	                currentStream = ((BitStrings.BitStringValue)currentItem).getContentStream();
    	            }
    	        }
    	}
        
    }

    public BitStrings.BitStringValue nextBitString() throws IOException
    {
    	
    	AsnParsing.StreamParser s = (AsnParsing.StreamParser)source;
        // Reads one tag byte; a negative value means the input has ended and no further segment
        // exists.
        int tag = ((BitStrings.DefiniteLengthInputStream) s.input).read();
        BitStrings.Encodable obj;
        if (tag < 0)
        {
            obj = null;
        }
        else
        {
            obj = s.buildObject(tag);
        }
        if (obj == null)
        {
            return null;
        }

        // Any object other than a bit string value in the sequence is rejected with an IOException
        // that names its class.
        if (!(obj instanceof BitStrings.BitStringValue))
        {
            throw new IOException("unknown object encountered: " + obj.getClass());
        }

        // This check runs after the next item is built, and unusedBits still holds the padding of
        // the segment just finished.
        if (unusedBits != 0)
        {
            throw new IOException("only the last nested bitstring can have padding");
        }

        return (BitStrings.BitStringValue) obj;
    }

    public BitStringNode nextOctetString() throws IOException
    {
        AsnParsing.StreamParser s = (AsnParsing.StreamParser)source;
        // Mode 0 counterpart: reads the tag from a BoundedInputStream and builds the node through
        // buildNode.
        int tag = ((BoundedInputStream) s.input).read();
        EncodedNode obj;
        if (tag < 0)
        {
            obj = null;
        }
        else
        {
            obj = s.buildNode(tag);
        }
        if (obj == null)
        {
            return null;
        }

        if (!(obj instanceof BitStringNode))
        {
            throw new IOException("unknown object encountered: " + obj.getClass());
        }

        if (unusedBits != 0)
        {
            throw new IOException("only the last nested bitstring can have padding");
        }

        return (BitStringNode) obj;
    }
}
