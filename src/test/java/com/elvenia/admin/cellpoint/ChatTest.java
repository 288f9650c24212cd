package com.elvenia.admin.cellpoint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvenia.admin.cellpoint.Activities.familygroup_chat;
import com.elvenia.admin.cellpoint.Api.ApiClient;

import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The chat screen loads its history and talks to another user through the chat server. */
public class ChatTest extends AppTest {

    static String b64(String s) {
        return Base64.encodeToString(s.getBytes(), Base64.DEFAULT);
    }

    static String text(RecyclerView rv, int i, int id) {
        return ((TextView) row(rv, i).findViewById(id)).getText().toString();
    }

    /** The messages that the stub back end has logged, which its history request answers with. */
    static List<?> logged() {
        try {
            Field log = StubServer.class.getDeclaredField("chatLog");
            log.setAccessible(true);
            return (List<?>) log.get(server);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void historyThenSendAndReceive() throws Exception {
        logIn(app, "buyer@example.com", "Buyer123");
        Socket rival = IO.socket(ApiClient.SOCKET_URL);
        List<JSONObject> got = new CopyOnWriteArrayList<>();
        rival.on("receive_message", a -> got.add((JSONObject) a[0]));
        rival.connect();
        waitFor(rival::connected);
        JSONObject hi = new JSONObject().put("user_id", "4").put("user_name", "rival").put("user_type", "0").put("msg_type", "0");
        rival.emit("send_message", new JSONObject(hi.toString()).put("msg", b64("Hi from rival")));
        waitFor(() -> logged().size() == 1);

        // A push that carries a chat message, not a bid, goes to the tray; its tap opens the chat.
        PushTest.inBackground(app);
        PushTest.push("5", "rival: Hi from rival");
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("rival: Hi from rival", shadowOf(n).getContentText());
        familygroup_chat chat = Robolectric.buildActivity(familygroup_chat.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        RecyclerView rv = chat.findViewById(R.id.rv_chat);
        waitFor(() -> chat.findViewById(R.id.shimmer_chat_view).getVisibility() == View.GONE);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Hi from rival", text(rv, 0, R.id.tv_Rmessage));

        EditText et = chat.findViewById(R.id.et_message);
        waitFor(() -> {
            chat.findViewById(R.id.lnr_sendd).performClick();
            return et.getError() != null;
        });
        assertEquals("Type your message Here", et.getError().toString());
        et.setText("Hello rival");
        chat.findViewById(R.id.lnr_sendd).performClick();
        waitFor(() -> !got.isEmpty());
        assertEquals("Hello rival", new String(Base64.decode(got.get(0).getJSONObject("msg").getString("msg"), Base64.DEFAULT)).trim());
        assertEquals("buyer1", got.get(0).getJSONObject("sender").getString("name"));

        // The screen reloads its history after a send; a live message that lands before that reply is redrawn over.
        answered();
        rival.emit("send_message", new JSONObject(hi.toString()).put("msg", b64("Deal at 300?")));
        // That reply holds "Hello rival" only when the server logged the socket message before it answered.
        waitFor(() -> text(rv, rv.getAdapter().getItemCount() - 1, R.id.tv_Rmessage).equals("Deal at 300?"));
        rival.disconnect();
    }
}
