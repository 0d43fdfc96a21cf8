/*
 * Exercises the long TCP connection against servers that start once per class. A driver signs in
 * through the screens, and the services home started bind TcpUtil, which connects and signs in
 * with an auth string. Server pushes then reach the app as PushMsgEntity events on EventBus. Other
 * tests cover the reconnect after repeated send failures, a refused sign-in that reports authError
 * and stays down, and the client's channel pipeline on its own through an EmbeddedChannel. @After
 * unbinds TcpUtil so the next test does not start with a live link.
 */
package com.bralevex.library.netty.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bralevex.library.baselibrary.cache.UserCacheModel;
import com.bralevex.library.baselibrary.config.ParamConfig;
import com.bralevex.library.netty.data.NettyMsgEntity;
import com.bralevex.library.netty.proto.MessageProtoBuf;
import com.bralevex.library.netty.protobuf.handler.VenusChannelInitializerHandler;
import com.talrivan.driver.Screens;
import com.torsavio.module.basecommon.entity.PushMsgEntity;
import com.torsavio.module.basecommon.tcp.TcpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import kotlin.Unit;
import standin.BackendServer;
import standin.TcpServer;

/** The long connection: home binds it, it signs in to the server, pushes reach the app; drops, refusals, frames. */
@RunWith(RobolectricTestRunner.class)
public class LongConnectionTest {
    private static BackendServer backend;
    private static TcpServer tcp;
    private final Screens screens = new Screens();
    /**
     * A CopyOnWriteArrayList is used because onPush may run on the poster's thread while the test
     * thread polls the list.
     */
    private final List<PushMsgEntity> pushed = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServers() throws Exception {
        backend = Screens.backend();
        tcp = Screens.tcp();
    }

    @After
    public void unbind() {
        EventBus.getDefault().unregister(this);
        // Unbinding after each test drops the link that signInToHome opened.
        TcpUtil.Companion.getInstance().unbind(RuntimeEnvironment.getApplication());
    }

    @Subscribe
    public void onPush(PushMsgEntity msg) {
        pushed.add(msg);
    }

    /** Signs a new driver in through the screens up to home, then runs the services home started. */
    private String signInToHome() {
        screens.signIn(backend, Screens.newPhone("1370000"));
        screens.runStartedServices();
        return UserCacheModel.Companion.getInstance().getUser().getUid();
    }

    @Test
    public void homeConnectsSignsInAndPushedOrderReachesTheApp() {
        EventBus.getDefault().register(this);
        String uid = signInToHome();
        // Both sides must agree: the server sees the uid connected, and the client's own flag is
        // set.
        assertTrue(screens.waitFor(5000, () -> tcp.isConnected(uid) && TcpUtil.Companion.getInstance().isConnected()));
        String token = UserCacheModel.Companion.getInstance().getUser().getToken();
        // The auth string joins the brand number, the token and the uid with "@", in that order.
        assertEquals(ParamConfig.INSTANCE.getBrandNo() + "@" + token + "@" + uid, tcp.authOf(uid));

        String body = "{\"orderNo\":\"O-1\"}";
        // push returns the message id, and the final true asks for a confirm, which the ack check
        // below relies on.
        String id = tcp.push(uid, -101, body, true);
        assertTrue(screens.waitFor(3000, () -> !pushed.isEmpty()));
        assertEquals(-101, pushed.get(0).getType());
        assertEquals(body, pushed.get(0).getBody());
        // A message sent with confirm is acknowledged to the server before the app handles it.
        assertTrue(tcp.acked(id));
    }

    @Test
    public void afterTheServerDropsRepeatedSendFailuresReconnectAndSignInAgain() throws Exception {
        String uid = signInToHome();
        assertTrue(screens.waitFor(5000, () -> tcp.isConnected(uid)));
        int port = tcp.port();
        // Restarting on the same port cuts the live connection but leaves the address valid for
        // the reconnect.
        tcp.stop();
        tcp.start(port);
        // Seven sends 100 ms apart, each over the dead link.
        for (int i = 0; i < 7; i++) {
            NettyMsgEntity msg = new NettyMsgEntity();
            msg.setType(102);
            msg.setBody("102," + uid);
            TcpUtil.Companion.getInstance().send(msg);
            screens.settle(100);
        }
        // Right after the seventh send the uid is not connected to the restarted server.
        assertFalse(tcp.isConnected(uid));
        // The seventh straight failure closes the link; the reconnect comes 10 s later.
        assertTrue(screens.waitFor(15000, () -> tcp.isConnected(uid)));
    }

    @Test
    public void refusedSignInReportsAuthErrorAndDoesNotReconnect() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<String> events = new AtomicReference<>("");
        NettyProtoBufClient client = new NettyProtoBufClient.Builder()
                .setAuthContent("b1@@42").setHost("127.0.0.1", tcp.port()).setHeartbeatInterval(5).build();
        // Both callbacks append to one string, so the assertion checks which events fired, how
        // often and in what order.
        client.bind(app, cb -> {
            cb.authError(() -> { events.set(events.get() + "authError;"); return Unit.INSTANCE; });
            cb.bindSuccess(() -> { events.set(events.get() + "bound;"); return Unit.INSTANCE; });
            return Unit.INSTANCE;
        });
        screens.runStartedServices();
        assertTrue(screens.waitFor(3000, () -> !events.get().isEmpty()));
        // The extra second catches any late bound or repeated authError after the first event.
        screens.settle(1000);
        assertEquals("authError;", events.get());
        assertFalse(client.isConnected());
        client.unBind(app);
    }

    @Test
    public void framesAreDecodedIntoMessagesAndServerHeartbeatIsAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<NettyMsgEntity> got = new AtomicReference<>();
        NettyProtoBufClient client = new NettyProtoBufClient.Builder()
                .setAuthContent("b1@t@42").setHost("127.0.0.1", 1).build();
        client.bind(app, cb -> {
            cb.messageReceived(m -> { got.set(m); return Unit.INSTANCE; });
            return Unit.INSTANCE;
        });
        // The client's initializer is installed on an EmbeddedChannel, so written frames pass
        // through the real decoders and handlers synchronously.
        EmbeddedChannel ch = new EmbeddedChannel(new VenusChannelInitializerHandler(client, 5));
        MessageProtoBuf.Content order = MessageProtoBuf.Content.newBuilder()
                .setType(-101).setMessageId("m1").setBody("{\"orderNo\":\"O-2\"}").setConfirm(true).setTimestamp(7).build();
        // frame() adds the varint length prefix that the pipeline's frame decoder expects.
        ch.writeInbound(frame(order));
        // writeInbound runs the handlers on this thread, so messageReceived has already fired.
        assertNotNull(got.get());
        assertEquals("m1", got.get().getId());
        assertEquals(-101, got.get().getType());
        assertEquals("{\"orderNo\":\"O-2\"}", got.get().getBody());
        // The proto's messageId, confirm and timestamp arrive as id, confirm and time.
        assertTrue(got.get().getConfirm());
        assertEquals(7, got.get().getTime());

        // The server's heartbeat request (-4) is answered with 4 and goes no further.
        got.set(null);
        ch.writeInbound(frame(MessageProtoBuf.Content.newBuilder().setType(-4).build()));
        assertEquals(null, got.get());
        ByteBuf out = Unpooled.buffer();
        // Every outbound buffer is gathered into one, because the reply may be written as a
        // separate prefix and payload.
        for (Object o; (o = ch.readOutbound()) != null; ) out.writeBytes((ByteBuf) o);
        // The matching decoder strips the length prefix so that only the payload is parsed.
        EmbeddedChannel reader = new EmbeddedChannel(new ProtobufVarint32FrameDecoder());
        reader.writeInbound(out);
        ByteBuf answer = reader.readInbound();
        byte[] bytes = new byte[answer.readableBytes()];
        answer.readBytes(bytes);
        assertEquals(4, MessageProtoBuf.Content.parseFrom(bytes).getType());
        // This closes the channel and releases any buffers still queued in it.
        ch.finishAndReleaseAll();
        client.unBind(app);
    }

    /**
     * Frames a message as the server would. For example, a 20-byte message becomes 21 bytes: a
     * one-byte varint length 0x14, then the message bytes.
     */
    private static ByteBuf frame(MessageProtoBuf.Content c) throws Exception {
        EmbeddedChannel framer = new EmbeddedChannel(new ProtobufVarint32LengthFieldPrepender());
        framer.writeOutbound(Unpooled.wrappedBuffer(c.toByteArray()));
        ByteBuf out = Unpooled.buffer();
        // The prepender may emit the prefix and the body as separate buffers, so they are
        // concatenated here.
        for (Object o; (o = framer.readOutbound()) != null; ) out.writeBytes((ByteBuf) o);
        return out;
    }
}
