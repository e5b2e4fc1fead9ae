package com.dorratec.novel.ui.user.invite.tixianrecord;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class TiXianListAdapter$$ExternalSyntheticBackportWithForwarding0 {
}
