/*
 * Runs a client handshake over a socket transport and then serves numbered handler connections
 * over that channel. connect parses the URL, opens a transport and wraps its streams in a
 * CommandReader and a SecureChannelOutputStream. It then exchanges hello, an optional challenge
 * and finished commands, starts the reader on its own thread and saves the peer record under the
 * URL. registerHandler assigns ids in the handlers table, deliverToHandler appends incoming data
 * to a connection's pipe, and close shuts every handler before the transport. The stream accessors
 * need the transport set by connect.
 */
package com.fensatia.sdk.internal;

import errors.ExceptionMessages;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class CryptoEngine implements Closeable2
{

    /**
     * Command codes that connect writes and matches during the handshake.
     */
    static final int HELLO_CERT_CMD = 217;

    static final int CHAL_RESP_CMD  = 206;

    static final int FINISHED_CMD   = 218;

    static final int HELLO_RENEW_CMD= 227;

    static final int CHALLENGE_CMD  = 205;

    public X509CertificateParser companyInfo = null;

    public byte[] userCertificate = null;
    public byte[] companyCertificate = null;

    public boolean connected = false;

    /** A transport using which we will communicate with the peer. */
    public Closeable2 transport;
    /**
     * Payload of the stored peer record; connect compares it with the record to decide whether the
     * challenge round runs.
     */
    public byte[] challenge = new byte[0];
    public int nextId = 1;  // next valid handler id
    public final ContextHolder config;
    public final CipherSession services;
    public final ConfigHolder listener;
    public CommandReader reader = null;

    public SecureChannelOutputStream writer = null;

    public final int timeoutMillis;
    public ClockSyncRecord peerCertificate = null;

    /**
     * Expected common name set by connect; when null, validateCommonName requires the company CN
     * to equal hostName instead.
     */
    public String commonName =null, hostName;

    /**
     * Maps Integer ids to Connection or StreamHolder objects. The handler methods lock on this
     * table, while registerHandler locks the engine.
     */
    public final Hashtable handlers = new Hashtable();

    public CryptoEngine(ContextHolder config, CipherSession services,
            ConfigHolder listener, int timeout)
    {
        this.config = config;
        this.services = services;
        this.listener = listener;
        this.timeoutMillis = timeout;
    }

    /**
     * Unknown ids, non-Connection entries and connections without a pipe drop the data silently;
     * otherwise the whole array is appended.
     */
    public final void deliverToHandler(int handler, byte[] data)
        throws EOFException
    {
        synchronized(handlers) {
            Object connection = handlers.get(handler);
            if(connection==null) {
                return;
            }
            if(connection instanceof Connection) {
                BufferedPipeInputStream in = ((Connection)connection).pipe;
                if(in!=null) {
                    in.append(data.length,data);
                }
            }
        }
    }

    /**
     * Needs companyInfo to be set, and hostName too when commonName is null, both of which depend
     * on the handshake in connect.
     */
    public final void validateCommonName() throws IOException {

        // Without an expected common name the company CN has to match the host name.
        if (commonName == null && !this.hostName.equals(this.companyInfo.commonName))
            throw new IOException("eSocket common name validation failed. " +
                    "Expected CN: " + this.hostName +
                    " Company CN: " + this.companyInfo.commonName);

        if (commonName != null && !commonName.equals(this.companyInfo.commonName))
            throw new IOException("eSocket common name validation failed. " +
                    "Expected CN: " + commonName +
                    " Company CN: " + this.companyInfo.commonName);

    }

    /**
     * Each failure is printed and the loop goes on, so one bad handler does not stop the rest;
     * entries stay in the table.
     */
    public final void closeAllHandlers()
    {
        synchronized(handlers) {
            for(Enumeration k = handlers.keys();k.hasMoreElements();) {
                Integer ich = (Integer)k.nextElement();
                try {
                    Object connection = handlers.get(ich);
                    if(connection instanceof Connection)
                        ((Connection)connection).close();
                    else if(connection instanceof StreamHolder)
                        ((StreamHolder)connection).close();
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public final InputStream openStream() throws IOException
    {
        if (transport == null)
        {
            throw new IOException();
        }

        // Returns the CommandReader created by connect as the channel's input.
        return reader;
    }

    /** {@inheritDoc} */
    @Override
    public final OutputStream openOutputStream() throws IOException
    {
        if (transport == null)
        {
            throw new IOException();
        }

        return writer;
    }

    /** {@inheritDoc} */
    @Override
    public final DataInputStream openDataInput() throws IOException
    {
        return new DataInputStream(openStream());
    }

    /** {@inheritDoc} */
    @Override
    public final DataOutputStream openDataOutput() throws IOException
    {
        if (transport == null)
        {
            throw new IOException();
        }

        return new DataOutputStream(writer);
    }

    /** {@inheritDoc} */
    @Override
    public final void close() throws IOException {

        // Does nothing before connect. The finally block closes the transport even if closing a
        // handler throws.
        if (transport != null) {
            try
            {
                closeAllHandlers();
            }
            finally
            {
                transport.close();
            }
        }
    }

    @Override
    public final void close2() {
    }

    /**
     * Scans upward from nextId for a free id, resetting to 1 on reaching 0xffff, so ids stay in
     * 1..65534. Example: with 0xfffe free it returns 0xfffe and leaves nextId at 0xffff, which the
     * next call resets to 1.
     */
    public final synchronized int registerHandler(Connection connection) {
        for(;nextId <= 0xffff;nextId++) {
            if(nextId==0xffff)
                nextId = 1; // wrap around, 0 is not a valid handle.
            Integer handler = nextId;
            if(!handlers.containsKey(handler)) {
                handlers.put(handler,connection);
                return nextId++;
            }
        }
        return nextId++;
    }

    public final void connect(CryptoEngine engine, String name, String url)
    throws IOException
    {
        CipherSession services = this.services;
        this.commonName = name;

        if (url == null) throw new RuntimeException("name is null");
        // Anything from a ';' after index 0 is kept, ';' included, and added back after the port
        // in fixed_name.
        int sci = url.indexOf(";");
        String params = "";
        if(sci > 0) {
            params = url.substring(sci);
            url = url.substring(0, sci);
        }
        int ci = url.lastIndexOf(':');
        // Rejects a URL ending in its last colon, since no port text follows it.
        if(url.length() <= ci + 1) throw new RuntimeException("No port specified.");
        String port = url.substring(ci+1);
        Integer.parseInt(port); // rejects a port that is not a number
        // The host runs from index 10 to the last colon, so the URL must begin with a 10-character
        // prefix.
        this.hostName = url.substring(10, ci);
        String fixed_name = "socket://" + this.hostName + ":" + port + params;

        // Counts hello attempts: each renewal reply uses one, and the third renewal fails the
        // handshake.
        int i = 3; //3 attempts to exchange data
        InputStream in;
        OutputStream out;
        // With an engine the connection goes through an EmptySequence. Otherwise a transport comes
        // from ConnectionUrlParser and is wrapped in framed streams whose frame counter starts at
        // 0.
        if(engine!=null) {
            EmptySequence mainTransport = new EmptySequence(0);
            mainTransport.mode = 3;
            mainTransport.active = false;
            mainTransport.engine = engine;
            int portIndex = fixed_name.lastIndexOf(':');
            mainTransport.port = Integer.parseInt(fixed_name.substring(portIndex + 1));
            mainTransport.host = fixed_name.substring(fixed_name.indexOf("://") + 3, portIndex);
            mainTransport.open(new byte[0]);
            transport = mainTransport;
            in = mainTransport.openStream();
            out = new ChannelOutputStream(transport.openOutputStream());
        } else {
            transport = (Closeable2)ConnectionUrlParser.create(fixed_name);
            InputStream transportIn = transport.openStream();
            FramedInputStream framedIn = new FramedInputStream(new byte[0]);
            in = framedIn;
            framedIn.source = transportIn;
            ChannelOutputStream channelOut = new ChannelOutputStream(transport.openOutputStream());
            FramedOutputStream framedOut = new FramedOutputStream();
            out = framedOut;
            framedOut.frameCounter = 0;
            framedOut.target = channelOut;
        }

        this.reader = new CommandReader(this,in,config,listener);
        this.writer = new SecureChannelOutputStream(this,out,config);

        try
        {
            // Looks for a peer record saved by an earlier connect to the same URL; a lookup error
            // counts as having none.
            AbstractKeyParameters entry = services.keyGenerator.lookup(new AliasBytes(fixed_name));
            peerCertificate = entry != null && entry instanceof KeyESocketSession ? ((KeyESocketSession)entry).state : null;
        }
        catch (SdkException e){peerCertificate=null;}

        if(peerCertificate == null) {
            peerCertificate = new ClockSyncRecord();
            challenge = new byte[0];
        } else
            challenge = peerCertificate.payload;
        // Sends hello and reads the reply: hello ends the loop, renewal retries, and any other
        // command aborts.
        while(i > 0)
        {
            try {
                writer.writePacket(null, HELLO_CERT_CMD , null);
            } catch (IOException e) {
                throw new IOException(ExceptionMessages.append(e, new StringBuilder("eSocket handshaking interrupted. Failed to send users's certificate. ")));
            }
            //receive company's certificate
            try
            {
                int cmd = reader.readCommand();
                if(cmd==HELLO_CERT_CMD)
                    break;
                if(cmd!=HELLO_RENEW_CMD)
                    throw new IOException("HelloCertCmd expected.");
                if(--i==0)
                    throw new IOException("Unable to renew user certificate.");
            }
            catch(IOException ex)
            {
                throw new IOException(ExceptionMessages.append(ex, new StringBuilder("eSocket handshaking interrupted. Expecting company's certificate. ")));
            }
        }

        // The challenge round is skipped only when the stored challenge equals the record's
        // payload and all four record fields are present.
        if (challenge==null || peerCertificate.payload==null || !ByteUtils.equalsBytes(challenge, peerCertificate.payload)
        		|| peerCertificate.secondaryKey == null || peerCertificate.primaryKey == null || peerCertificate.tag == null || peerCertificate.digest == null)
        {
            try
            {
                writer.writePacket(null, CHALLENGE_CMD, null);
            }
            catch (IOException e)
            {
                throw new IOException(ExceptionMessages.append(e, new StringBuilder("eSocket handshaking interrupted. Failed to send company's challenge. ")));
            }
            try
            {
                int cmd = reader.readCommand();
                if (cmd!=CHAL_RESP_CMD)
                {
                    throw new IOException("ChalRespCmd expected.");
                }
            }
            catch (IOException e)
            {
                throw new IOException(ExceptionMessages.append(e, new StringBuilder("eSocket handshaking interrupted. Failed to receive company's challenge response and user's challenge. ")));
            }
        }
        try
        {
            writer.writePacket(null, FINISHED_CMD, null);
        }
        catch (Exception e)
        {
            throw new IOException("eSocket handshaking interrupted. Failed to send finished command. " + e.getMessage());
        }

        // The reader starts its own thread only after the finished command, so the handshake reads
        // above run on the calling thread alone.
        new Thread(reader).start();
        try
        {
            // Saves the peer record under fixed_name for the next connect to the same URL; a save
            // failure is ignored.
            ClockSyncRecord record = peerCertificate;
            AliasBytes alias = new AliasBytes(fixed_name);
            KeyESocketSession session = new KeyESocketSession(0);
            new ClockSyncRecord();
            session.state = record;
            services.keyGenerator.save(alias, session);
        }
        catch (SdkException e){}
    }

    /** RawStreamSource's typed input: the channel's data input. */
    @Override
    public final DataInputStream values() throws IOException {
        return openDataInput();
    }
}
