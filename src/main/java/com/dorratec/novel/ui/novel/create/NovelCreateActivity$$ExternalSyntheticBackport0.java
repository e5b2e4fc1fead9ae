/*
 * Declares an empty final class with no members in the novel-creation package.
 */
package com.dorratec.novel.ui.novel.create;

public final class NovelCreateActivity$$ExternalSyntheticBackport0 {
}
