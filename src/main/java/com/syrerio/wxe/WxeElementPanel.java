package com.syrerio.wxe;

import com.syrerio.wxe.nls.WxeNLS;
import com.syrerio.wxe.nodes.WxeNode;
import com.syrerio.wxe.util.WxePlatform;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** 
 * Abstract class from which all Panels build upon
 */
public abstract class WxeElementPanel extends JPanel
{

    private static final String CLASSNAME = 
    WxeElementPanel.class.getName();

    public static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\n5697-ENV\n(c)Example Corp. 2002\nAll rights reserved";

    /** elementPanel_ is used as sthe class level variable because elementPanel_ gets broken up into
    * a double panel gui with labels on left hand side and fields on right when layoutGUI is called
    */
    protected JPanel elementPanel_ = new JPanel();
    /** buttonPanel_ holds buttons associated with panel
    */
    protected JPanel buttonPanel_ = new JPanel();
    /**
     * Created by layoutButtonGUI and null until then, so isNeedToSave and ButtonListener need that
     * call first.
     */
    protected JButton addButton_;
    protected JButton updateButton_;
    protected JButton helpButton_;
    protected JButton resetButton_;
    /**
     * One shared listener of each kind; subclasses attach the same instance to many fields, and
     * the handlers do not look at which field fired.
     */
    protected DocumentListener docListener_ = new TextDocumentListener();
    protected ActionListener butListener_   = new ButtonListener();
    protected ActionListener radButListener_ = new RadioListener();

    protected boolean needToSave_ = false;
    protected boolean badServlet_ = false;

    /** abstract methods which each child panel must implement
    */
    public abstract boolean OnAdd( boolean check );
    public abstract boolean OnUpdate();
    protected abstract void OnReset();
    protected abstract void OnHelp();
    protected abstract void TextChanged();
    protected abstract void RadioButtonChanged();
    public abstract WxeNode getWxeNodeCopy();

    /** Returns the needToSave boolean value which is false unless data has changed
    * and it has not yet been saved to disk yet.
    */
    public boolean isNeedToSave(){
        // Needs layoutButtonGUI first. When Add and Update are both disabled, or the servlet is
        // bad, the stored flag itself is cleared, not just the returned value.
        WxeEditor.entry( CLASSNAME, "isNeedToSave()");
        if( ( !addButton_.isEnabled() && !updateButton_.isEnabled() ) || badServlet_ ){
                needToSave_ = false;
        }
        WxeEditor.exit( CLASSNAME, "isNeedToSave()");
        return( needToSave_ );
    }

   /** Allocates 4 JButtons and adds them to buttonPanel
    */
    public void layoutButtonGUI(){
        // Call once. Each call adds four more buttons to buttonPanel_ and points the fields at the
        // newest ones. From left to right the order is Add, Update, Reset, Help.
        WxeEditor.entry( CLASSNAME, "layoutButtonGUI()");
        buttonPanel_.setLayout( new FlowLayout(FlowLayout.CENTER) );
        addButton_ = new JButton( WxeNLS.getNLS("com.syrerio.wxe.mri.ADD_BUTTON") );
        addButton_.addActionListener( butListener_ );
        buttonPanel_.add( addButton_ );
        updateButton_ = new JButton( WxeNLS.getNLS("com.syrerio.wxe.mri.UPDATE_BUTTON") );
        updateButton_.addActionListener( butListener_ );
        buttonPanel_.add( updateButton_ );
        resetButton_ = new JButton( WxeNLS.getNLS("com.syrerio.wxe.mri.RESET_BUTTON") );
        resetButton_.addActionListener( butListener_ );
        buttonPanel_.add( resetButton_ );
        helpButton_ = new JButton( WxeNLS.getNLS("com.syrerio.wxe.mri.HELP_BUTTON") );
        helpButton_.addActionListener( butListener_ );
        buttonPanel_.add( helpButton_ );
        WxeEditor.exit( CLASSNAME, "layoutButtonGUI()");
    }

   /** Takes the description string and normalizes its white space.
    * Each run of white space becomes a single space, except that a second space
    * is kept after a sentence ending in '.', '!' or '?'.
    * @param desc description string
    * @return the normalized string
    */
    public String fixString( String desc ){
        WxeEditor.entry( CLASSNAME, "fixString()");
        // On Kanji platforms the text comes back unchanged, even when it is null.
        if( WxePlatform.isKanji() ){
            return( desc );
        }
        String returnString = "";
        int len = desc.length();
        if( len == 0 ){
              return( returnString );
        }
        int i = 1;
        // The first character is copied as is, so a leading whitespace character survives. For
        // example, "\t x" becomes "\tx".
        returnString += desc.charAt(i - 1);
        while( i < len ){
              char ch = desc.charAt( i );
            if( Character.isWhitespace( ch ) ){
                if( ch == (char) 14 ){
                      returnString += desc.charAt( i );
                    i++;
                    continue;
                }
                // A whitespace run after a non-space character gives one space. The run's second
                // character adds one more space only when the run follows '.', '!' or '?'. For
                // example, "Hi.\t\n  Yo" becomes "Hi.  Yo" and "a \t b" becomes "a b".
                if( Character.isWhitespace( desc.charAt(i-1) ) ){                    //testing whether there are two spaces in the string
                    if( i >= 2 ){
                        if( desc.charAt(i-2) == '.' || desc.charAt(i-2) == '!' || desc.charAt(i-2) == '?' ){
                            returnString += " ";
                            i++;
                            continue;
                        }
                    }
                    i++;
                    continue;
                }
                returnString += " ";
                i++;
                continue;
            }
            else{
                returnString += desc.charAt( i );
                i++;
                continue;
            }
        }
        WxeEditor.exit( CLASSNAME, "fixString()");
        return( returnString );
    }

    /** This method adds new line breaks. We need to limit each line
     * to 72 characters; a line is continued up to the next white space
     * and the following line is indented.
    */
    public String backString( String desc ){
        WxeEditor.entry( CLASSNAME, "backString()");
        if( WxePlatform.isKanji() ){
            return( desc );
        }
        String returnString = "";
        // Wrapping runs on the normalized text, so the counts below refer to the output of
        // fixString, not to desc.
        desc = fixString( desc );
        int len = desc.length();
        // Text shorter than 72 characters comes back normalized but not wrapped.
        int sets = len / 72;
        if( sets > 0 ){
            int i = 0;
            int end = 0;
            // The first line takes exactly 72 characters and is then extended up to the next
            // whitespace.
            for( i = 0; i < 72; i++ ){
                returnString += desc.charAt( i );
            }
            end = i;
            // Each pass ends the current line at whitespace and drops that whitespace character.
            // It then starts a new line indented by six spaces and copies up to 72 more
            // characters. Each pass uses up at least 73 characters, so len / 72 passes reach the
            // end. For example, 100 characters with the first space at index 80 give an
            // 80-character first line and a second line of six spaces plus characters 81 to 99.
            for( int m = 0; m < sets; m++ ){
                if( end < len ){
                    char ch = desc.charAt( end );
                    while( !Character.isWhitespace(ch) && ( end < len ) ){
                        returnString += ch;
                        end++;
                        if( end < len ){
                            ch = desc.charAt( end );
                        }
                    }
                    // A line that already runs to the end of the text gets no newline.
                    if( end < len ){
                        returnString = returnString.concat( "\n      " );
                    }
                    end = end+1;
                    int start = end;
                    if( end < len ){
                        for( end = start; end < start+72; end++ ){
                            if( end < len ){
                                returnString += desc.charAt( end );
                            }
                        }
                    }
                }
            }
            WxeEditor.exit( CLASSNAME, "backString()");
            return( returnString );
        }
        else{
            WxeEditor.exit( CLASSNAME, "backString()");
            return( desc );
        }
    }

   /** Handels the activity that occurs while the dropdown menu or radio buttons are being used
    */
    class RadioListener implements ActionListener{
        public void actionPerformed( ActionEvent e ){
            RadioButtonChanged();
        }
    }

   /** Handels the activity that occurs while the text area is being edited
    */
    class TextDocumentListener implements DocumentListener {
       /**
        * Attribute changes count as edits, just like inserts and removals.
        */
       public void changedUpdate( DocumentEvent e ){
            TextChanged();
        }
       public void insertUpdate( DocumentEvent e ){
            TextChanged();
        }
       public void removeUpdate( DocumentEvent e ){
            TextChanged();
        }
    }

   /** Handels the activity that occurs while one of the 4 general buttons on each panel are being pressed
    */
    class ButtonListener implements ActionListener{
        public void actionPerformed( ActionEvent e ){
            WxeEditor.entry( CLASSNAME, "actionPerformed()");
            //Get the event source.
            if( e.getSource() == addButton_){
                // OnAdd(true) decides which of Add and Update stays usable, and isNeedToSave
                // treats both disabled as nothing to save.
                if( OnAdd(true) ){
                    addButton_.setEnabled( true );
                    updateButton_.setEnabled( false );
                }
                else{
                    addButton_.setEnabled( false );
                    updateButton_.setEnabled( true );
                }
            }
            if( e.getSource() == updateButton_){
                OnUpdate();
            }
            if( e.getSource() == helpButton_ ){
                OnHelp();
            }
            if( e.getSource() == resetButton_){
                    OnReset();
            }
            WxeEditor.exit( CLASSNAME, "actionPerformed()");
        }
    }
}
