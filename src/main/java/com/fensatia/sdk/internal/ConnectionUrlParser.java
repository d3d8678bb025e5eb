/*
 * Turns a connection url into a CompositeListener. The text before the first ':' picks the
 * protocol, and an optional segment after the first ';' supplies a bind address and port. Stream
 * and socket urls are then split into address and port before a SocketConnection or
 * KeepAliveSocket is built. Http and https urls, minus any ';' segment, go whole to
 * HttpConnection. A null url, any other protocol, a missing port or a non-numeric port ends in an
 * IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ConnectionUrlParser {

	public static CompositeListener create(String connectionUrl) throws IOException {
		if (connectionUrl == null) {
			throw new IOException("Connection Url is empty.");
		}

		String deviceAddress = null;
	    int devicePort = 0;

		// The url must contain ':'; otherwise indexOf returns -1 and substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		int endOfProtocol = connectionUrl.indexOf(':');
		String protocol = connectionUrl.substring(0, endOfProtocol);
		int deviceEnd = connectionUrl.indexOf(';');
		// Everything from the first ';' on is cut off here, so the protocol branches below only
		// see the part before it; the bind port is the text after the segment's last ':'.
		if (deviceEnd > 0) {
			String devicePortString = connectionUrl.substring(deviceEnd + 1);
			connectionUrl = connectionUrl.substring(0, deviceEnd);
			int portEnd = devicePortString.lastIndexOf(':');
			if (devicePortString.length() <= portEnd + 1) {
				throw new IOException("No bind port specified.");
			}
			String devicePortStr = devicePortString.substring(portEnd + 1);
			try {
			    devicePort = Integer.parseInt(devicePortStr);
			} catch (Exception e) {
				throw new IOException("Please specify a numeric port.");
			}
			deviceAddress = devicePortString.substring(7, portEnd);
		}

		if (protocol.equals("stream")) {
			int portEnd = connectionUrl.lastIndexOf(':');
			if (connectionUrl.length() <= portEnd + 1) {
				throw new IOException("No port specified.");
			}
			String portString = connectionUrl.substring(portEnd + 1);
			int port = 0;
			try {
				port = Integer.parseInt(portString);
			} catch (Exception e) {
				throw new IOException("Please specify a numeric port.");
			}
			String address = connectionUrl.substring(9, portEnd);

			// A bind port parsed as -1 counts the same as no bind segment, so the plain
			// constructor is used; the zero timeout is set only on this plain path.
			if (deviceAddress == null || devicePort == -1) {
				SocketConnection connection = new SocketConnection(address, port);
				connection.socket.setSoTimeout(0);
				return connection;
			}
			else {
				return new SocketConnection(address, port, devicePort, deviceAddress);
			}
		}

		if (protocol.equals("http")) {
			return new HttpConnection(connectionUrl);
		}

		if (protocol.equals("socket")) {
			int portEnd = connectionUrl.lastIndexOf(':');
			if (connectionUrl.length() <= portEnd + 1) {
				throw new IOException("No port specified.");
			}
			String portString = connectionUrl.substring(portEnd + 1);
			int port = 0;
			try {
				port = Integer.parseInt(portString);
			} catch (Exception e) {
				throw new IOException("Please specify a numeric port.");
			}
			String address = connectionUrl.substring(9, portEnd);

			if (deviceAddress == null || devicePort == -1) {
				return new KeepAliveSocket(address, port);
			}
			else {
				return new KeepAliveSocket(address, port, devicePort, deviceAddress);
			}
		}

        if (protocol.equals("https")) {
            return new HttpConnection(connectionUrl);
        }

		throw new IOException("Unsupported protocol: " + connectionUrl);
	}

}
