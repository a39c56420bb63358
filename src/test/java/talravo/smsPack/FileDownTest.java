/*
 * Checks how the ad-control fields drive cross-promotion, fallback order and the video allowance.
 */
package talravo.smsPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FileDownTest extends GameFixture {

    @Test
    public void crossPromotionOnlyOnceTheFileLands() throws Exception {
        // No file is served, so all fields stay empty and cross-promotion is off.
        start(null);
        SDKHelper.oppoHuTui();
        assertFalse(logs("GameCenterSDK").contains("jumpLeisureSubject"));

        serve(FILE);
        // Calling init again fetches the file now served, and awaitFile waits for it.
        FileDown.init(game, APPConst.GET_ID, APPConst.SP_NAME, false, false);
        awaitFile();
        SDKHelper.oppoHuTui();
        assertTrue(logs("GameCenterSDK").contains("jumpLeisureSubject"));
    }

    @Test
    public void nextSourceInEachOrderAndVideosLeft() throws Exception {
        // Only 6 fields: "x" in field 2 parses to 0, and field 14 is empty, so getResult keeps
        // "local".
        start("0,0,x,AB,BA,2");
        assertEquals("B", FileDown.getFailAd("A"));
        assertNull(FileDown.getFailAd("B"));
        assertEquals("A", FileDown.getVidioFailAd("B"));
        assertNull(FileDown.getVidioFailAd("A"));
        assertEquals(0, FileDown.GetMoreAutoThread());
        assertEquals("local", FileDown.getResult("local", FileDown.end_Array[14]));

        assertEquals(2, FileDown.getVidioNum());
        FileDown.setShow("vidio");
        // Shows of other types leave the video count alone: 2 - 1 = 1.
        FileDown.setShow("native2");
        assertEquals(1, FileDown.getVidioNum());
    }
}
