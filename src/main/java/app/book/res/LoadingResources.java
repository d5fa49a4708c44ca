/*
 * Declares compile-time integer constants for the loading animation's background, book and page
 * images.
 */
package app.book.res;

/**
 * 加载动画资源包
 *
 */
public final class LoadingResources {
	public final static int	book_loading_background	= 2131034149;

	public final static int	book_loading_book		= 2131034150;

	public final static int	book_loading_page		= 2131034151;
}
