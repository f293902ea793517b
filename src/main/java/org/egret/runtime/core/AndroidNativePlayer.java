package org.egret.runtime.core;

import org.egret.runtime.component.websocket.WebSocketManager;

/**
 * The player that native code hands to JniShell. Loads the native engine and holds its one
 * WebSocketManager.
 */
public class AndroidNativePlayer {
	static {
		System.loadLibrary("engine");
	}

	private final WebSocketManager webSocketManager = new WebSocketManager(this);

	public WebSocketManager getWebSocketManager() {
		return webSocketManager;
	}
}
