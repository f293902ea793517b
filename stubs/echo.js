// Stand-in for a game's server: on ws://localhost:8887 it sends each message back as it came.
const { WebSocketServer } = require('ws');

new WebSocketServer({ port: 8887 }).on('connection', (socket) => {
	socket.on('message', (data, isBinary) => socket.send(data, { binary: isBinary }));
});
