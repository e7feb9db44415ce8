package com.video.editor.app.core.model;

/**
 * Placeholder model created while the side-by-side command is built; it holds nothing.
 */
public class CommandModel {
}
