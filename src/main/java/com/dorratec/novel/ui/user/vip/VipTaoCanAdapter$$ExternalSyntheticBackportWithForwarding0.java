/*
 * Declares an empty final class that has no members.
 */
package com.dorratec.novel.ui.user.vip;

public final class VipTaoCanAdapter$$ExternalSyntheticBackportWithForwarding0 {
}
