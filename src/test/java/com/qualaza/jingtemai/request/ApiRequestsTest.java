package com.qualaza.jingtemai.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.BackendServer;

import com.qualaza.jingtemai.AppTestBase;
import com.qualaza.jingtemai.entity.item.ItemGoodDetail;
import com.qualaza.jingtemai.entity.item.ItemGoodList;
import com.qualaza.jingtemai.entity.json.JsonGoodList;
import com.qualaza.jingtemai.util.GsonUtil;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ApiRequestsTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    static class Answer<T> implements ResultCallback<T> {
        T result;
        String[] errors;

        @Override
        public void onSuccess(T result) {
            this.result = result;
        }

        @Override
        public void onError(String... messages) {
            errors = messages;
        }

        boolean done() {
            return result != null || errors != null;
        }
    }

    @Test
    public void codeZeroGivesTheDataAndOtherCodesTheMessage() {
        Answer<List<ItemGoodList>> page = new Answer<List<ItemGoodList>>();
        ApiRequests.loadGoodList(app, 2, 10, "", -1, page);
        waitFor(page::done);
        assertEquals(10, page.result.size());
        assertEquals(11, page.result.get(0).getGid());
        assertEquals(20, page.result.get(9).getGid());

        Answer<ItemGoodDetail> unknown = new Answer<ItemGoodDetail>();
        ApiRequests.loadGoodDetail(app, 999, unknown);
        waitFor(unknown::done);
        assertNull(unknown.result);
        assertEquals("no goods 999", unknown.errors[0]);
    }

    @Test
    public void aReportArrivesWithItsData() throws Exception {
        JSONObject data = new JSONObject().put("id", 1).put("name", "a&b=c 特");
        ApiRequests.reportAnalysis(app, "banners_click", data);
        waitFor(() -> BackendServer.reports().contains("banners_click " + data));
    }

    @Test
    public void anUnreachableServerGivesTheVolleyErrorsMessage() {
        BackendServer.stop();
        Answer<List<ItemGoodList>> page = new Answer<List<ItemGoodList>>();
        ApiRequests.loadGoodList(app, 1, 10, null, -1, page);
        waitFor(page::done);
        assertTrue(page.errors[0].contains("ConnectException"));
    }

    @Test
    public void aMissingCodeIsMinusOneAndAMissingMessageEmpty() {
        JsonGoodList json = GsonUtil.fromJson("{\"d\":[{\"gid\":3}]}", JsonGoodList.class);
        assertEquals(-1, json.getCode());
        assertEquals("", json.getMsg());
        assertEquals(3, json.getData().get(0).getGid());
    }
}
