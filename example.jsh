// Plays the native engine's part: opens, uses and closes connections through JniShell.
import static org.egret.runtime.component.websocket.JniShell.*;
var player = new org.egret.runtime.core.AndroidNativePlayer();
void step() throws Exception { Thread.sleep(500); }
websocket_open(player, 1, "ws://localhost:8887"); step();
websocket_send(player, 1, "hello"); step();
websocket_send(player, 1, "bytes".getBytes()); step();
websocket_close(player, 1); step();
websocket_open(player, 2, ""); step();
websocket_open(player, 3, "ws://localhost:8887"); step();
websocket_dispose(player); step();
/exit
