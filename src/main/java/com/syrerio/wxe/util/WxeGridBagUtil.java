package com.syrerio.wxe.util;

import com.syrerio.wxe.WxeEditor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Grid Bag utilities class.
 */
public class WxeGridBagUtil {

	private final static String CLASSNAME =
		WxeGridBagUtil.class.getName();
		public static final String COPYRIGHT =
	   "Licensed Materials-Property of IBM\n5697-ENV\n(c)IBM Corp. 2002\nAll rights reserved";
	/**
	 * Creates a constraints and sets it to a specific layout.
	 * @param container the container to which the component will be added.
	 * @param component the component to add to the container.
	 * @param gx the x-axis constraint.
	 * @param gy the y-axis constraint.
	 * @param gw the width of the grid in terms of cells.
	 * @param gh the height of the grid in terms of cells.
	 * @param fill the method for manipulating the fill.
	 * @param anchor the anchor option.
	 * @param weightx the x weight.
	 * @param weighty the y weight.
	 * @param top the top insets.
	 * @param left the left insets.
	 * @param bottom the bottom insets.
	 * @param right the right insets.
	 */
	public static void constrain(Container container, 
								 Component component,
								 int gx, int gy,
								 int gw, int gh,
								 int fill, int anchor,
								 double weightx, double weighty,
								 int top, int left, int bottom, int right) {
								 	
	  // Builds fresh constraints for every call and adds the component. The container's layout
	  // must be a GridBagLayout, or the cast below throws ClassCastException.
	  WxeEditor.entry(CLASSNAME,"constrain()");						 	
	  GridBagConstraints constraints = new GridBagConstraints();
	  constraints.gridx 	  = gx;
	  constraints.gridy 	  = gy;
	  constraints.gridwidth   = gw;
	  constraints.gridheight  = gh;
	  constraints.fill        = fill;
	  constraints.anchor      = anchor;
	  constraints.weightx     = weightx;
	  constraints.weighty	  = weighty;
		
	  // Insets are set only when the four values sum above zero; otherwise the default zero insets
	  // remain. For example, (5, 0, -5, 0) sums to 0 and is dropped.
	  if (top + bottom + left + right > 0)
		  constraints.insets = new Insets(top, left, bottom, right);
		
	  ((GridBagLayout) container.getLayout()).setConstraints(component,constraints);
	  container.add(component);
	  WxeEditor.exit(CLASSNAME,"constrain()");
	}
	
	/**
	 * Adds a component to a grid bag.
	 * @param container the container to add the component.
	 * @param component the component to add.
	 * @param x the x pos.
	 * @param y the y pos.
	 * @param w the width of the cell.
	 * @param h the height of the cell.
	 */
	public static void constrain(Container container, 
								 Component component,
								 int x, int y, int w, int h) {
	  // No fill, top-left anchor and zero weights: the component keeps its preferred size in the
	  // top-left of its cells and takes no extra space.
	  WxeEditor.entry(CLASSNAME,"constrain()");							 	   
	  constrain(container, component, 
				x, y, w, h, 
				GridBagConstraints.NONE, 
				GridBagConstraints.NORTHWEST, 
				0.0, 0.0, 
				0,0,0,0);
	  WxeEditor.exit(CLASSNAME,"constrain()");			 	
	}
	
	/**
	 * Adds a component to a grid bag.
	 * @param container the container to add the component.
	 * @param component the component to add.
	 * @param x the x pos.
	 * @param y the y pos.
	 * @param w the width of the cell.
	 * @param h the height of the cell.
	 * @param top the top inset.
	 * @param left the left inset.
	 * @param bottom the bottom inset.
	 * @param right the right inset.
	 */
	public static void constrain(Container container, 
								 Component component,
								 int x, int y, 
								 int w, int h,
								 int top, int left, int bottom, int right) {
	  WxeEditor.entry(CLASSNAME,"constrain()");							 
	  constrain(container, component, 
				x, y, w, h, 
				GridBagConstraints.NONE,
				GridBagConstraints.NORTHWEST, 
				0.0, 0.0, 
				top, left, bottom, right);	
	  WxeEditor.exit(CLASSNAME,"constrain()"); 		 		
	}
	
	/**
	 * Adds a component to a single cell of a grid bag.
	 * @param container the container to add the component.
	 * @param component the component to add.
	 * @param x the x pos.
	 * @param y the y pos.
	 * @param top the top inset.
	 * @param left the left inset.
	 * @param bottom the bottom inset.
	 * @param right the right inset.
	 */
	public static void constrain(Container container, 
								 Component component,
								 int x, int y,
								 int top, int left, int bottom, int right) {
	  // Same as the overload above with a width and height of exactly one cell.
	  constrain(container, component, 
				x, y, 1, 1, 
				GridBagConstraints.NONE,
				 GridBagConstraints.NORTHWEST, 
				0.0, 0.0, 
				top, left, bottom, right);		
	}
	
	/**
	 * Adds a component to a grid bag and fills it horizontally.
	 * @param container the container to add the component.
	 * @param component the component to add.
	 * @param x the x pos.
	 * @param y the y pos.
	 * @param top the top inset.
	 * @param left the left inset.
	 * @param bottom the bottom inset.
	 * @param right the right inset.
	 */
	public static void constrainLast(Container container, 
								 Component component,
								 int x, int y,
								 int top, int left, int bottom, int right) {
      WxeEditor.entry(CLASSNAME,"constrainLast()");							 		
	  // A REMAINDER grid width makes the component end its row.
	  // HORIZONTAL fill stretches it across that column width, but with weightx 0 it claims no
	  // extra space.
	  constrain(container, component, 
				x, y, GridBagConstraints.REMAINDER, 1, 
				GridBagConstraints.HORIZONTAL,
				 GridBagConstraints.NORTHWEST, 
				0.0, 0.0, 
				top, left, bottom, right);		
	  WxeEditor.exit(CLASSNAME,"constrainLast()");
	}
	
}
