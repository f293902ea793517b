/*
 * Passes WebSocket commands from a player object to its WebSocketManager, and passes WebSocket
 * events back to native callbacks. The command methods cast the instance to AndroidNativePlayer,
 * get its manager, and forward open, send, close or dispose by connection id. They do nothing when
 * there is no manager. The event methods ignore the player and call the static native functions,
 * so only the id ties an event to its connection.
 */
package org.egret.runtime.component.websocket;

import org.egret.runtime.core.AndroidNativePlayer;

public class JniShell {
	public static void websocket_open(Object instance, int id, String url) {
		// The cast throws ClassCastException for any other type, and a null instance fails at
		// getWebSocketManager.
		AndroidNativePlayer player = (AndroidNativePlayer)instance;
		WebSocketManager wsm = player.getWebSocketManager();
		// With no manager, the request is dropped here without any callback.
		if (wsm != null) {
			wsm.open(id, url);
		}
	}
	
	public static void websocket_send(Object instance, int id, String message) {
		AndroidNativePlayer player = (AndroidNativePlayer)instance;
		WebSocketManager wsm = player.getWebSocketManager();
		if (wsm != null) {
			wsm.send(id, message);
		}
	}
	
	/**
	 * Java picks this overload over the String one when the argument is a byte array.
	 */
	public static void websocket_send(Object instance, int id, byte[] data) {
		AndroidNativePlayer player = (AndroidNativePlayer)instance;
		WebSocketManager wsm = player.getWebSocketManager();
		if (wsm != null) {
			wsm.send(id, data);
		}
	}
	
	public static void websocket_close(Object instance, int id) {
		AndroidNativePlayer player = (AndroidNativePlayer)instance;
		WebSocketManager wsm = player.getWebSocketManager();
		if (wsm != null) {
			wsm.close(id);
		}
	}
	
	/**
	 * Takes no id, so it acts on the manager as a whole rather than on one connection.
	 */
	public static void websocket_dispose(Object instance) {
		AndroidNativePlayer player = (AndroidNativePlayer)instance;
		WebSocketManager wsm = player.getWebSocketManager();
		if (wsm != null) {
			wsm.dispose();
		}
	}
	
	/**
	 * The player argument is unused; the native side is reached only through the static functions,
	 * keyed by id.
	 */
	public static void java_websocket_onopen(AndroidNativePlayer player, int id) {
		websocket_onopen(id);
	}

    public static void java_websocket_onclose(AndroidNativePlayer player, int id, int code, String reason) {
        websocket_onclose(id, code, reason);
    }

    public static void java_websocket_onerror(AndroidNativePlayer player, int id, String exception) {
        websocket_onerror(id, exception);
    }

    public static void java_websocket_onmessage(AndroidNativePlayer player, int id, String message) {
        websocket_ontextmessage(id, message);
    }

    /**
     * Binary payloads go to a separate native callback from text, so the two kinds of message stay
     * apart.
     */
    public static void java_websocket_onmessage(AndroidNativePlayer player, int id, byte[] data) {
        websocket_onbinarymessage(id, data);
    }

    /**
     * These are implemented in native code, and calling them before that library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native void websocket_onopen(int id);
    public static native void websocket_ontextmessage(int id, String message);
    public static native void websocket_onbinarymessage(int id, byte[] data);
    public static native void websocket_onerror(int id, String exception);
    public static native void websocket_onclose(int id, int code, String reason);
}
