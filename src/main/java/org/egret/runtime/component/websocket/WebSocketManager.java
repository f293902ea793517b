/*
 * Maps caller-chosen integer ids to WebSocket clients and forwards each client's events to
 * JniShell with the player and that id. An id must go through open before send or close use it,
 * and close and dispose remove entries so ids can be reused.
 */
package org.egret.runtime.component.websocket;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.HashMap;

import org.egret.runtime.core.AndroidNativePlayer;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * Keeps the player's connections by id and hands their events to native code via JniShell.
 */
public class WebSocketManager {
	private final AndroidNativePlayer player;
	private final HashMap<Integer, WebSocketClient> clients = new HashMap<>();

	public WebSocketManager(AndroidNativePlayer player) {
		this.player = player;
	}

	/**
	 * Connects without blocking; the connection's events go to native code under the id.
	 */
	public void open(int id, String url) {
		// Each callback captures id, so every event from this client reports the id it was opened
		// under.
		WebSocketClient client = new WebSocketClient(URI.create(url)) {
			public void onOpen(ServerHandshake handshake) {
				JniShell.java_websocket_onopen(player, id);
			}

			public void onMessage(String message) {
				JniShell.java_websocket_onmessage(player, id, message);
			}

			public void onMessage(ByteBuffer bytes) {
				// Copies only the bytes between position and limit, so a buffer with 5 remaining
				// bytes gives a 5-byte array.
				byte[] data = new byte[bytes.remaining()];
				bytes.get(data);
				JniShell.java_websocket_onmessage(player, id, data);
			}

			public void onError(Exception e) {
				JniShell.java_websocket_onerror(player, id, e.toString());
			}

			public void onClose(int code, String reason, boolean remote) {
				JniShell.java_websocket_onclose(player, id, code, reason);
			}
		};
		clients.put(id, client);
		client.connect();
	}

	/**
	 * The id must have been opened and not yet closed.
	 */
	public void send(int id, String message) {
		clients.get(id).send(message);
	}

	public void send(int id, byte[] data) {
		clients.get(id).send(data);
	}

	/**
	 * Closes the connection and forgets it.
	 */
	public void close(int id) {
		clients.remove(id).close();
	}

	/**
	 * Closes every connection and forgets them all.
	 */
	public void dispose() {
		for (WebSocketClient client : clients.values()) {
			client.close();
		}
		clients.clear();
	}
}
