/*
 * Action-mode callback for an EditText that replaces the text-selection toolbar with its own menu
 * and hands the selected text to an OnOperaResult listener. The menu is inflated in
 * onPrepareActionMode. Every item except select-all reports through the listener and then closes
 * the mode. The static replaceSelected helper lets the listener put a rewritten result back in
 * place of the selection it received.
 */
package com.dorratec.novel.util;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;

import com.dorratec.novel.R;

public class ContentActionModeCallback implements ActionMode.Callback {
    /**
     * This is the default menu. The three-argument constructor swaps in another resource, which
     * must use the same item ids for clicks to be handled.
     */
    private int menuId = R.menu.menu_common_content_opera;
    private EditText textView;
    private OnOperaResult onOperaResult;

    /**
     * Every method except onFangxie receives the selected text, which is empty when there is no
     * valid selection.
     */
    public interface OnOperaResult {
        void onCopy(String content);

        void onFangxie();

        void onRunse(String content);

        void onGaiXie(String content);

        void onKuoXie(String content);

        void onClearAi(String content);
    }

    public ContentActionModeCallback(EditText textView, OnOperaResult onOperaResult) {
        this.textView = textView;
        this.onOperaResult = onOperaResult;
    }

    public ContentActionModeCallback(EditText textView, OnOperaResult onOperaResult, int menuId) {
        this.textView = textView;
        this.onOperaResult = onOperaResult;
        this.menuId = menuId;
    }

    /**
     * Returning true without inflating anything keeps the mode alive; the items are added in
     * onPrepareActionMode.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        // Clearing first drops the system's own items and avoids duplicates when the mode is
        // prepared again.
        menu.clear();
        inflater.inflate(menuId, menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.menu_common_copy) {
            if (onOperaResult != null) {
                onOperaResult.onCopy(getContent());
            }
            mode.finish();
            return true;
        } else if (item.getItemId() == R.id.menu_common_fangxie) {
            if (onOperaResult != null) {
                onOperaResult.onFangxie();
            }
            mode.finish();
            return true;
        } else if (item.getItemId() == R.id.menu_common_runse) {
            if (onOperaResult != null) {
                onOperaResult.onRunse(getContent());
            }
            mode.finish();
            return true;
        } else if (item.getItemId() == R.id.menu_common_select_all) {
            textView.selectAll();
            return true;
        } else if (item.getItemId() == R.id.menu_common_clear_ai) {
            if (onOperaResult != null) {
                onOperaResult.onClearAi(getContent());
            }
            mode.finish();
            return true;
        } else if (item.getItemId() == R.id.menu_common_gaixie) {
            if (onOperaResult != null) {
                onOperaResult.onGaiXie(getContent());
            }
            mode.finish();
            return true;
        } else if (item.getItemId() == R.id.menu_common_kuoxie) {
            if (onOperaResult != null) {
                onOperaResult.onKuoXie(getContent());
            }
            mode.finish();
            return true;
        }

        // Unknown ids return false so the system can handle them.
        return false;
    }

    /**
     * Selection offsets are -1 when there is no selection, and the checks then give "". Example: a
     * selection from 2 to 5 on "abcdefg" returns "cde".
     */
    private String getContent() {
        String str = "";
        int selectionStart = textView.getSelectionStart();
        int selectionEnd = textView.getSelectionEnd();
        if (selectionStart >= 0 && selectionEnd >= 0 && selectionStart <= selectionEnd) {
            if (textView.getText() != null) {
                str = textView.getText().subSequence(selectionStart, selectionEnd).toString();
            }
        }

        return str;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {

    }

    /**
     * The text of textView with the selected occurrence of oldStr replaced by newStr. The action
     * menu leaves the cursor at the end of the selection, so the occurrence ending there is
     * replaced, or the first one if it no longer matches.
     */
    public static String replaceSelected(EditText textView, String oldStr, String newStr) {
        String s = textView.getText().toString();
        // Example: text "abXYcd", selection 2 to 4, oldStr "XY". Then end is 4 and start is 2, the
        // substring matches, and the result is "ab" + newStr + "cd". Math.max also handles a
        // selection made backwards. If the match fails, the first occurrence anywhere is used; if
        // there is none, the text comes back unchanged.
        int end = Math.max(textView.getSelectionStart(), textView.getSelectionEnd());
        int start = end - oldStr.length();
        if (start < 0 || end > s.length() || !s.substring(start, end).equals(oldStr)) {
            start = s.indexOf(oldStr);
            end = start + oldStr.length();
        }
        return start < 0 ? s : s.substring(0, start) + newStr + s.substring(end);
    }
}
