/*
 * Table model whose every cell reports itself non-editable, so tables built on it show data that
 * users cannot edit in place.
 */
package com.syrerio.wxe;

import javax.swing.table.DefaultTableModel;

/**
 * DefaultTableModel whose cells can not be edited
 */
public class WxeJTableModel extends DefaultTableModel
{

    private static final String CLASSNAME = 
    WxeJTableModel.class.getName();

    public static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\n5697-ENV\n(c)Example Corp. 2002\nAll rights reserved";

    /**
     * Any row and column index returns false, so JTable never opens a cell editor.
     */
    public boolean isCellEditable( int rowIndex, int colIndex ){
        return( false );
    }
}
