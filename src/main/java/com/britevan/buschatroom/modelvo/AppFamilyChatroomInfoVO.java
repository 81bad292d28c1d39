/*
 * Carries a family room's data as public fields and moves it between instances and Android
 * Parcels. cloneObj copies all twenty fields from SRC into DEST. The nested message-top object is
 * filled into DEST's own instance rather than pointing at SRC's. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because a Parcel stores no field
 * names. CREATOR passes an incoming Parcel to that constructor.
 */
package com.britevan.buschatroom.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 家族房间
 */
public class AppFamilyChatroomInfoVO implements Parcelable {
    public int isSquareMute;
    public String contributionFirstAvatar;
    public int isShowProclamation;
    public String patriarchNobleAvatarFrame;
    public long realTimeNumber;
    public double sendTopMsgCoin;

    /**
     * 构造函数
     */
    public AppFamilyChatroomInfoVO() {
    }



    /**
     * 类对象复制
     */
    public static void cloneObj(AppFamilyChatroomInfoVO SRC, AppFamilyChatroomInfoVO DEST) {
        // Primitives and Strings are assigned directly, so DEST keeps none of its former values
        // and both objects share the same String references. A null SRC or DEST throws
        // NullPointerException here, before anything is copied.
        DEST.isSquareMute = SRC.isSquareMute;
		DEST.contributionFirstAvatar = SRC.contributionFirstAvatar;
		DEST.isShowProclamation = SRC.isShowProclamation;
		DEST.patriarchNobleAvatarFrame = SRC.patriarchNobleAvatarFrame;
		DEST.realTimeNumber = SRC.realTimeNumber;
		DEST.sendTopMsgCoin = SRC.sendTopMsgCoin;
		DEST.familyIcon = SRC.familyIcon;
		DEST.patriarchAge = SRC.patriarchAge;
		DEST.patriarchName = SRC.patriarchName;
		DEST.familyId = SRC.familyId;
		DEST.patriarchSex = SRC.patriarchSex;
		DEST.patriarchGradeImg = SRC.patriarchGradeImg;
        // A null nested object clears DEST's field; otherwise its fields are copied into the
        // instance DEST holds, made first where DEST has none.
        if(SRC.appChatFamilyMsgTopVO == null)
            DEST.appChatFamilyMsgTopVO = null;
        else {
            if (DEST.appChatFamilyMsgTopVO == null) DEST.appChatFamilyMsgTopVO = new AppChatFamilyMsgTopVO();
            AppChatFamilyMsgTopVO.cloneObj(SRC.appChatFamilyMsgTopVO, DEST.appChatFamilyMsgTopVO) ;
        }
		// The remaining fields are copied after the nested object, but order in cloneObj has no
		// effect on the result.
		DEST.familyName = SRC.familyName;
		DEST.familyNumber = SRC.familyNumber;
		DEST.patriarchAvatar = SRC.patriarchAvatar;
		DEST.patriarchId = SRC.patriarchId;
		DEST.familyGrade = SRC.familyGrade;
		DEST.familyFrom = SRC.familyFrom;
		DEST.familyProclamation = SRC.familyProclamation;
    }

    /**
     * Returning 0 tells Android the flattened object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }




	/**
	 * These fields sit below the methods, yet they are still copied by cloneObj and parcelled. For
	 * parcelling, only their order in writeToParcel and the Parcel constructor matters, not their
	 * place in the class.
	 */
	public String familyIcon;
	public int patriarchAge;
	public String patriarchName;
	public long familyId;
	public int patriarchSex;
	public String patriarchGradeImg;
	public AppChatFamilyMsgTopVO appChatFamilyMsgTopVO;
	public String familyName;
	public int familyNumber;
	public String patriarchAvatar;
	public long patriarchId;
	public int familyGrade;
	public int familyFrom;
	public String familyProclamation;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
		// Write order is the wire format: the Parcel constructor reads back position by position,
		// so inserting, removing or reordering a line here without the same change there shifts
		// every later value into the wrong field.
		dest.writeInt(isSquareMute);
		dest.writeString(contributionFirstAvatar);
		dest.writeInt(isShowProclamation);
		dest.writeString(patriarchNobleAvatarFrame);
		dest.writeLong(realTimeNumber);
		dest.writeDouble(sendTopMsgCoin);
		dest.writeString(familyIcon);
		dest.writeInt(patriarchAge);
		dest.writeString(patriarchName);
		dest.writeLong(familyId);
		dest.writeInt(patriarchSex);
		dest.writeString(patriarchGradeImg);
		// writeParcelable writes the object's class name and then its contents, or a null marker,
		// so a null nested object comes back as null.
		dest.writeParcelable(appChatFamilyMsgTopVO, flags);
		dest.writeString(familyName);
		dest.writeInt(familyNumber);
		dest.writeString(patriarchAvatar);
		dest.writeLong(patriarchId);
		dest.writeInt(familyGrade);
		dest.writeInt(familyFrom);
		dest.writeString(familyProclamation);
    }

    /**
     * Must read in exactly the order writeToParcel wrote. A new field needs the same edit in
     * writeToParcel, this constructor and cloneObj.
     */
    public AppFamilyChatroomInfoVO(Parcel in) {
		isSquareMute = in.readInt();
		contributionFirstAvatar = in.readString();
		isShowProclamation = in.readInt();
		patriarchNobleAvatarFrame = in.readString();
		realTimeNumber = in.readLong();
		sendTopMsgCoin = in.readDouble();
		familyIcon = in.readString();
		patriarchAge = in.readInt();
		patriarchName = in.readString();
		familyId = in.readLong();
		patriarchSex = in.readInt();
		patriarchGradeImg = in.readString();
		// The class loader lets the Parcel resolve the nested object's class name back to its type
		// when reading.
		appChatFamilyMsgTopVO=in.readParcelable(AppChatFamilyMsgTopVO.class.getClassLoader());
		familyName = in.readString();
		familyNumber = in.readInt();
		patriarchAvatar = in.readString();
		patriarchId = in.readLong();
		familyGrade = in.readInt();
		familyFrom = in.readInt();
		familyProclamation = in.readString();
    }

    /**
     * Android looks up a public static final field named CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<AppFamilyChatroomInfoVO> CREATOR = new Creator<AppFamilyChatroomInfoVO>() {
        @Override
        public AppFamilyChatroomInfoVO createFromParcel(Parcel in) {
            return new AppFamilyChatroomInfoVO(in);
        }

        @Override
        public AppFamilyChatroomInfoVO[] newArray(int size) {
            // Entries of the new array all start as null.
            return new AppFamilyChatroomInfoVO[size];
        }
    };
}
