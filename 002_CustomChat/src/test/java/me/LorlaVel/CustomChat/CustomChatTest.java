package me.LorlaVel.CustomChat;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CustomChatTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private Server enable() throws Exception {
        Server server = new Server();
        server.enable(getClass().getClassLoader(), plugins.getRoot());
        return server;
    }

    @Test
    public void enableSavesTheConfigAndKeepsAnEditedOne() throws Exception {
        enable();
        Path config = plugins.getRoot().toPath().resolve("CustomChat/config.yml");
        String edited = Files.readString(config).replace("[Owner]", "[Boss]");
        Files.writeString(config, edited);
        // Re-enabling must not overwrite the edited config, because saveDefaultConfig returns
        // early when the file exists.
        Server server = enable();
        assertEquals(edited, Files.readString(config));
        assertEquals("§4[Boss] Bob§f: yo", server.chat("Bob customchat.owner yo"));
    }

    @Test
    public void lastRankHeldSetsTheFormat() throws Exception {
        Server server = enable();
        assertEquals("§b[Vip++] Steve§f: hello there", server.chat("Steve customchat.member,customchat.vip++ hello there"));
        assertEquals("§4[Owner] Bob§f: yo", server.chat("Bob customchat.co-owner,customchat.owner yo"));
        // A "-" in place of permissions gives an empty list, so no rank sets a format and the
        // event's default "<%1$s> %2$s" yields "<Alex> hi".
        assertEquals("<Alex> hi", server.chat("Alex - hi"));
    }
}
