/*
 * Loads the native engine library when the class initializes and gives each player its own
 * WebSocketManager, built with that player as owner.
 */
package org.egret.runtime.core;

import org.egret.runtime.component.websocket.WebSocketManager;

/**
 * The player native code hands to JniShell: loads the native engine, holds one WebSocketManager.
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
