/*
 * Checks the recommendation screens. One test picks a category, opens one of its hot topics,
 * collects it and asks for inspirations with a requirement. It then turns the first inspiration
 * into a short novel and checks the creation form this fills and what the server recorded. The
 * other checks that a category's whole description needs VIP, switching the cached profile between
 * the two states. Local helpers take the next started screen, read a text view and find the newest
 * popup.
 */
package com.dorratec.novel.ui.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.novel.R;
import com.dorratec.novel.bean.RecommendResultParamsBean;
import com.dorratec.novel.ui.novel.NovelAppTest;
import com.dorratec.novel.ui.novel.create.NovelCreateActivity;
import com.dorratec.novel.ui.recommend.detail.RecommendDetailActivity;
import com.dorratec.novel.ui.recommend.home.RecommendHomeActivity;
import com.dorratec.novel.ui.recommend.result.RecommendResultActivity;
import com.dorratec.novel.ui.write.UserWriteCountUtils;
import com.dorratec.novel.util.CommonUtils;
import com.dorratec.novel.widgets.write.AiWriteInputTextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import backend.StubServer;

public class RecommendHomeActivityTest extends NovelAppTest {

    /** A category, one of its hot topics, a requirement, then inspirations; one of them fills the novel form. */
    @Test
    public void inspirationFillsTheNovelForm() {
        StubServer.User user = logIn();
        RecommendHomeActivity home = open(RecommendHomeActivity.class);
        RecyclerView works = home.findViewById(R.id.xrv_list);
        // The default works stay listed until a category is picked, so this work's disappearance
        // marks the category's list below.
        waitUntil("the categories and works", () -> shows(home, "古言") && rowTexts(works).contains("晚风知我意"));
        clickRow(viewWithText(home, "古言"));
        waitUntil("the category's works", () -> !rowTexts(works).contains("晚风知我意"));
        assertTrue(shows(home, "宫廷与江湖里的爱恨纠葛") && rowTexts(works).contains("锦绣农门"));
        clickRow(viewWithText(home, "凤栖梧桐"));

        RecommendDetailActivity detail = open(RecommendDetailActivity.class, next(home, RecommendDetailActivity.class));
        waitUntil("the introduction", () -> shows(detail, "被赐死的皇后重生回入宫前一年"));
        click(detail.findViewById(R.id.ly_collect));
        waitUntil("the collection", () -> shows(detail, "已收藏"));
        // The submit opens a popup for the requirement, added on top of the screen's decor view.
        click(detail.findViewById(R.id.tv_submit));
        ((EditText) topPopup(detail).findViewById(R.id.tv_content)).setText("女主是医生");
        click(viewWithText(detail, "开始生成"));
        Intent run = next(detail, RecommendResultActivity.class);
        // The requirement is passed on as the "param_string" extra.
        assertEquals("女主是医生", run.getStringExtra("param_string"));

        RecommendResultActivity result = open(RecommendResultActivity.class, run);
        waitUntil("the inspirations", () -> result.findViewById(R.id.ly_params).isShown());
        assertTrue(shows(result, "灵感3"));
        // Each inspiration ends with the requirement, here after the semicolon.
        assertTrue(shows(result, "主角从宫斗中起步，以重生为转折，一路揭开宫廷与江湖里的爱恨纠葛背后的真相；女主是医生。"));
        // The first row's button asks for a length; picking short novel finishes the result screen
        // and opens the form.
        click(((RecyclerView) result.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.tv_create_novel));
        waitUntil("the lengths to choose", () -> shows(result, "中长篇小说"));
        clickRow(viewWithText(result, "短篇小说"));
        assertTrue(result.isFinishing());

        Intent form = next(result, NovelCreateActivity.class);
        // The form's data travels as the serializable "paramsBean" extra.
        assertEquals("《凤栖梧桐·重生》", ((RecommendResultParamsBean) form.getSerializableExtra("paramsBean")).getTitle());
        NovelCreateActivity create = open(NovelCreateActivity.class, form);
        assertEquals("《凤栖梧桐·重生》", ((AiWriteInputTextView) create.findViewById(R.id.tv_name)).getText());
        assertEquals("女频-古言", text(create, R.id.tv_type));
        assertEquals("重生,宫斗", text(create, R.id.tv_label));
        assertEquals("细腻温婉", text(create, R.id.tv_style));
        assertTrue(((AiWriteInputTextView) create.findViewById(R.id.tv_world_view)).getText().startsWith("借鉴《凤栖梧桐》的古言背景"));
        assertTrue(create.findViewById(R.id.check_woman).isShown());
        // The server recorded the inspiration with the requirement as its title, and exactly one
        // collected topic.
        assertEquals("女主是医生", user.list("inspirations").get(0).get("title"));
        assertEquals(1, user.list("subjectCollects").size());
    }

    /** A category's whole description is for VIPs: others are asked to buy. */
    @Test
    public void wholeCategoryDescriptionIsForVips() {
        StubServer.User user = logIn();
        // The cached profile must show non-VIP before the screen is opened.
        loadProfile(false);
        RecommendHomeActivity home = open(RecommendHomeActivity.class);
        waitUntil("the categories", () -> shows(home, "古言"));
        click(home.findViewById(R.id.ly_man));
        waitUntil("the men's categories", () -> shows(home, "玄幻"));
        clickRow(viewWithText(home, "玄幻"));
        click(home.findViewById(R.id.tv_vip));
        assertTrue(shows(home, "该功能为VIP专享，立即开通使用吗"));
        // Without VIP the tap only asks to buy, and the description stays hidden.
        assertFalse(home.findViewById(R.id.tv_type_content).isShown());

        server.makeVip(user, "member");
        // The server-side change is seen only after the cached profile is reloaded, so the same
        // button now reveals the full text.
        loadProfile(true);
        click(home.findViewById(R.id.tv_vip));
        assertTrue(home.findViewById(R.id.tv_type_content).isShown());
        assertTrue(text(home, R.id.tv_type_content).startsWith("东方玄幻"));
    }

    /** What the main screen does on start: the profile, with the VIP state, is cached. */
    private static void loadProfile(boolean vip) {
        // A bare AppCompatActivity is built as the activity loadCount needs, and null is passed as
        // its second argument.
        UserWriteCountUtils.loadCount(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), null);
        // The wait ends only when the cached login data exists and its VIP state matches, so a
        // cache from an earlier load keeps it waiting.
        waitUntil("the profile", () -> CommonUtils.getLoginData() != null && CommonUtils.getLoginData().isVip() == vip);
    }

    private static Intent next(Activity from, Class<?> type) {
        // Takes the next started intent off the shadow's queue without waiting. If none was
        // started it is null, and getComponent throws.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View topPopup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view's last child is the view added most recently, which is the popup just
        // opened.
        return decor.getChildAt(decor.getChildCount() - 1);
    }
}
