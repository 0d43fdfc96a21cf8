/*
 * Stand-in for the app's long-connection server (the netty/protobuf endpoint behind TcpUtil and
 * NettyProtoBufClient at EnvConfigManager.tcpHost:tcpPort), which can't be had. A small working
 * replacement on 127.0.0.1 built on netty: its state lives in memory and every answer is made from
 * that state.
 *
 * Wire format (the client's own): each frame is a varint32 length + one
 * com.bralevex.library.netty.proto.MessageProtoBuf.Content {type, messageId, body, confirm,
 * timestamp}. Types: 2 auth request (body "brandNo@token@uid") -> -2 auth answer (body "1" accepted,
 * "0" refused: a token is required); 3 client heartbeat -> -3 answer; -4 is the server's own
 * heartbeat request, answered by the client with 4; 1 is the client's ack of a pushed message
 * (body = that message's id), -1 the server's ack of a client message sent with confirm. Every other
 * type is data: 101/102/103 location records (CSV), order events (JSON), kept per driver.
 *
 * Start beside the app: java -cp <classes> standin.TcpServer [port]  (or -Dstandin.tcpPort=PORT),
 * then start the app with -Denv.tcpPort=PORT. push(uid, type, body, confirm) sends a message to a
 * connected driver (e.g. a new order); acked() tells which pushed messages the app confirmed.
 */
package standin;

import com.bralevex.library.netty.proto.MessageProtoBuf;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.AttributeKey;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TcpServer {

    public static final int ACK_REQ = 1;
    public static final int ACK_RESP = -1;
    public static final int AUTH_REQ = 2;
    public static final int AUTH_RESP = -2;
    public static final int HEART_CLIENT_REQ = 3;
    public static final int HEART_CLIENT_RESP = 4;
    public static final int HEART_SERVER_REQ = -4;
    public static final int HEART_SERVER_RESP = -3;

    /** At most this many data messages are kept per driver; older ones are dropped. */
    private static final int MAX_KEPT = 500;

    private static final AttributeKey<String> UID = AttributeKey.valueOf("uid");

    /** One received data message. */
    public static final class Received {
        public final String uid;
        public final int type;
        public final String messageId;
        public final String body;
        public final long timestamp;

        Received(String uid, MessageProtoBuf.Content c) {
            this.uid = uid;
            this.type = c.getType();
            this.messageId = c.getMessageId();
            this.body = c.getBody();
            this.timestamp = c.getTimestamp();
        }

        @Override
        public String toString() {
            return "Received{uid=" + uid + ", type=" + type + ", body=" + body + "}";
        }
    }

    private final Map<String, Channel> drivers = new ConcurrentHashMap<>();
    private final Map<String, List<Received>> received = new ConcurrentHashMap<>();
    private final Set<String> acked = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final Map<String, String> authOf = new ConcurrentHashMap<>();

    private EventLoopGroup boss;
    private EventLoopGroup workers;
    private Channel serverChannel;

    /** Starts on 127.0.0.1:port (0 picks a free port); returns the port in use. */
    public synchronized int start(int port) throws InterruptedException {
        if (serverChannel != null) {
            return port();
        }
        boss = new NioEventLoopGroup(1);
        workers = new NioEventLoopGroup(2);
        ServerBootstrap bootstrap = new ServerBootstrap()
                .group(boss, workers)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline()
                                .addLast(new ProtobufVarint32FrameDecoder())
                                .addLast(new ProtobufVarint32LengthFieldPrepender())
                                .addLast(new ProtobufEncoder())
                                .addLast(new ProtobufDecoder(MessageProtoBuf.Content.getDefaultInstance()))
                                .addLast(new Handler());
                    }
                });
        serverChannel = bootstrap.bind(new InetSocketAddress("127.0.0.1", port)).sync().channel();
        return port();
    }

    public synchronized int port() {
        return serverChannel == null ? -1 : ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    public synchronized void stop() {
        if (serverChannel != null) {
            serverChannel.close().syncUninterruptibly();
            serverChannel = null;
        }
        if (boss != null) {
            boss.shutdownGracefully();
            workers.shutdownGracefully();
            boss = null;
            workers = null;
        }
        drivers.clear();
    }

    /** Whether a driver with this uid is connected and authenticated. */
    public boolean isConnected(String uid) {
        Channel channel = drivers.get(uid);
        return channel != null && channel.isActive();
    }

    /** The auth text the driver last authenticated with ("brandNo@token@uid"). */
    public String authOf(String uid) {
        return authOf.get(uid);
    }

    /** Data messages received from the driver, oldest first. */
    public List<Received> received(String uid) {
        List<Received> list = received.get(uid);
        return list == null ? Collections.<Received>emptyList() : new ArrayList<>(list);
    }

    /** The last data message of this type from the driver, or null. */
    public Received last(String uid, int type) {
        List<Received> list = received(uid);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).type == type) {
                return list.get(i);
            }
        }
        return null;
    }

    /** Whether the app acknowledged the pushed message with this id. */
    public boolean acked(String messageId) {
        return acked.contains(messageId);
    }

    /**
     * Pushes a message to a connected driver; returns its id, or null when the driver is not
     * connected. With confirm set the app answers with an ack before it handles the message.
     */
    public String push(String uid, int type, String body, boolean confirm) {
        Channel channel = drivers.get(uid);
        if (channel == null || !channel.isActive()) {
            return null;
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        channel.writeAndFlush(MessageProtoBuf.Content.newBuilder()
                .setType(type)
                .setMessageId(id)
                .setBody(body == null ? "" : body)
                .setConfirm(confirm)
                .setTimestamp(System.currentTimeMillis())
                .build());
        return id;
    }

    /** Sends the server heartbeat request to a connected driver. */
    public boolean heartbeat(String uid) {
        Channel channel = drivers.get(uid);
        if (channel == null || !channel.isActive()) {
            return false;
        }
        channel.writeAndFlush(reply(HEART_SERVER_REQ, ""));
        return true;
    }

    private static MessageProtoBuf.Content reply(int type, String body) {
        return MessageProtoBuf.Content.newBuilder()
                .setType(type)
                .setBody(body)
                .setTimestamp(System.currentTimeMillis())
                .build();
    }

    private final class Handler extends SimpleChannelInboundHandler<MessageProtoBuf.Content> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, MessageProtoBuf.Content msg) {
            Channel channel = ctx.channel();
            String uid = channel.attr(UID).get();
            switch (msg.getType()) {
                case AUTH_REQ: {
                    String[] parts = msg.getBody().split("@", -1);
                    boolean ok = parts.length == 3 && !parts[1].isEmpty() && !parts[2].isEmpty();
                    if (ok) {
                        channel.attr(UID).set(parts[2]);
                        Channel old = drivers.put(parts[2], channel);
                        if (old != null && old != channel) {
                            old.close();
                        }
                        authOf.put(parts[2], msg.getBody());
                    }
                    ctx.writeAndFlush(reply(AUTH_RESP, ok ? "1" : "0"));
                    break;
                }
                case HEART_CLIENT_REQ:
                    ctx.writeAndFlush(reply(HEART_SERVER_RESP, ""));
                    break;
                case HEART_CLIENT_RESP:
                    break;
                case ACK_REQ:
                    acked.add(msg.getBody());
                    break;
                default: {
                    if (uid == null) {
                        // Data before auth is refused and the link closed, as an unauthenticated
                        // client gets nothing.
                        ctx.writeAndFlush(reply(AUTH_RESP, "0"));
                        ctx.close();
                        return;
                    }
                    List<Received> list = received.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
                    list.add(new Received(uid, msg));
                    while (list.size() > MAX_KEPT) {
                        list.remove(0);
                    }
                    if (msg.getConfirm()) {
                        ctx.writeAndFlush(reply(ACK_RESP, msg.getMessageId()));
                    }
                }
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            String uid = ctx.channel().attr(UID).get();
            if (uid != null) {
                drivers.remove(uid, ctx.channel());
            }
            super.channelInactive(ctx);
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.tcpPort", 9090);
        TcpServer server = new TcpServer();
        int bound = server.start(port);
        System.out.println("stand-in long connection on 127.0.0.1:" + bound);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        synchronized (server) {
            server.wait();
        }
    }
}
