package net.obveza.safety.mvp.model.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Search {
    @Id
    Long id;
    String searchKey;

    @Generated(hash = 1612635607)
    public Search(Long id, String searchKey) {
        this.id = id;
        this.searchKey = searchKey;
    }

    @Generated(hash = 172956233)
    public Search() {
    }

    public Long getId() {
        return this.id;
    }

    public String getSearchKey() {
        return this.searchKey;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

}
