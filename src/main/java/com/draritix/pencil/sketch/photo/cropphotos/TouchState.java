package com.draritix.pencil.sketch.photo.cropphotos;

/**
 * Represents the current state of the view.
 *
 */
enum TouchState {
    /**
     * No-op state.
     */
    NONE,
    /**
     * View is currently being dragged.
     */
    DRAG,
    /**
     * View is currently being zoomed.
     */
    ZOOM,
    /**
     * The view is currently running a fling animation.
     */
    FLING,
    /**
     * The view is currently running an animated zoom, e.g. after a double tap or when the zoom went past its minimum / maximum.
     */
    ANIMATE_ZOOM
}
