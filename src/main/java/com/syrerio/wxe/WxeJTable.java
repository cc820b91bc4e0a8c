package com.syrerio.wxe;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/** WxeJTable is responsible for two simple things.
 * 1.) It takes the model passed in by the constructor and makes it the table model.
 * 2.) It creates a WxeTableHeaderCellRenderer which draws the table header
 *     as left aligned labels
 */
public class WxeJTable extends JTable
{
    private static final String CLASSNAME = 
    WxeJTable.class.getName();

    public static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\n5697-ENV\n(c)Example Corp. 2002\nAll rights reserved";

   /** WxeJTable Constructor
    * It sets the TableModel passes in by the tableModel argument to the 
    * tableModel for this table and it sets the column header renderer to be
    * an instance of the WxeTableHeaderCellRenderer class.
    */
    public WxeJTable( TableModel tableModel ){
        super( tableModel );
        // Replaces the header's default renderer, so every column uses the label renderer below
        // unless that column sets a header renderer of its own.
        getTableHeader().setDefaultRenderer( new WxeTableHeaderCellRenderer() );
    }

   /** WxeTableHeaderCellRenderer draws each column header of a JTable
    * as a left aligned label showing the column name
    */
    class WxeTableHeaderCellRenderer extends JLabel implements TableCellRenderer {
        /**
         * One label serves every header cell. The alignment is set once here, and each render call
         * only changes the text.
         */
        public WxeTableHeaderCellRenderer(){
            super();
            setHorizontalAlignment(SwingConstants.LEFT);
        }
        public Component getTableCellRendererComponent( JTable table, Object value,
                                                        boolean isSelected, boolean hasFocus,
                                                        int row, int column ){
            WxeEditor.entry( CLASSNAME, "getTableCellRendererComponent()");
            //Get the column name from the parent JTable.
            String colHeader = table.getColumnName( column );
            //Set the label text.
            setText( colHeader );
            WxeEditor.exit( CLASSNAME, "getTableCellRendererComponent()");
            // The same label is returned for every cell. It is only used for painting, so
            // resetting its text on each call is enough.
            return( this );
        }
    }
}
